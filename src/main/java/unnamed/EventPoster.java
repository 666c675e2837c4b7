package unnamed;

class EventPoster {
    /**
     * Wraps the action type in an ActionHolder and posts it on the app-wide bus.
     */
    static void post(ListActionType type) {
        AppEventBus.getDefault().post(new ActionHolder(type));
    }
}
