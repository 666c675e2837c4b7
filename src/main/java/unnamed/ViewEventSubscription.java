/*
 * follow hangs a listener on the view that registers the subscriber with the default EventBus on
 * each attach and unregisters it on each detach. A view already in a window when follow runs
 * registers nothing until its next attach.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import android.view.View;

/**
 * Keeps an event subscriber registered only while a view of its screen is attached to a window,
 * so that a destroyed screen's subscriber is released and a reattached one hears events again.
 */
public class ViewEventSubscription implements View.OnAttachStateChangeListener {
    private final Object subscriber;

    private ViewEventSubscription(Object subscriber) {
        this.subscriber = subscriber;
    }

    public static void follow(View view, Object subscriber) {
        view.addOnAttachStateChangeListener(new ViewEventSubscription(subscriber));
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Skips subscribers already registered, for example by MapChartController.setUp, since
        // EventBus rejects a second registration with an exception.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        EventBus.getDefault().unregister(subscriber);
    }
}
