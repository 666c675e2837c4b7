package unnamed;

class DelayedRunnable implements Runnable {

    final DataHost owner;

    DelayedRunnable(DataHost owner) {
        this.owner = owner;
    }

    /**
     * Each run calls io.a with owner.b, 2 and null.
     */
    @Override
    public void run() {
        io.a(owner.b, 2, null);
    }
}
