/*
 * Entity pairing a version id with a date; SyncManager requests data for the id of the row with
 * the highest id.
 */
package unnamed;

public class DataVersion {

    private Long id;
    private java.util.Date date;

    public DataVersion() {
    }

    public DataVersion(Long id, java.util.Date date) {
        this.id = id;
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public java.util.Date getDate() {
        return date;
    }

}
