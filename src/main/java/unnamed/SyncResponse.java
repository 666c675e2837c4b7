/*
 * Sync reply: an array of SyncItem records and a count.
 */
package unnamed;

public class SyncResponse {
  public SyncItem[] items;
  public int count;
}
