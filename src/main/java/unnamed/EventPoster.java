/*
 * Posts an ActionHolder of the given type on the default EventBus.
 */
package unnamed;

import de.greenrobot.event.EventBus;

class EventPoster {
    static void post(ListActionType type) {
        EventBus.getDefault().post(new ActionHolder(type));
    }
}
