package unnamed;

/**
 * Reads owner.data when run, not when constructed, and hands it to DataLoader.load.
 */
class RunnableTask implements Runnable {

    final DataHost owner;

    RunnableTask(DataHost owner) {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        DataLoader.load(owner.data, 0, null);
    }
}
