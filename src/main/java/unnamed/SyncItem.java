/*
 * One synced value record: an id with rank, value, percentage and text.
 */
package unnamed;

public class SyncItem {
  public long id;
  public Integer rank;
  public String value;
  public Float percentage;
  public String text;
}
