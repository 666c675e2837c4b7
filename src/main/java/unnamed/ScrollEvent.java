/*
 * An EventBus message posted by FabScrollAttacher and handled by FabMenuController.
 */
package unnamed;

class ScrollEvent {

    public ScrollDirection direction;

    ScrollEvent(ScrollDirection direction) {
        this.direction = direction;
    }
}
