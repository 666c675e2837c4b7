/*
 * Adds the country id, city, contact fields, consulate flag and note to BaseEntity's id and name.
 */
package unnamed;

/**
 * One embassy row, filled by EmbassyLoader and shown by EmbassyAdapter.
 */
public class EmbassyRow extends BaseEntity {
    public int countryId;
    public String city;
    public String address;
    public String phone;
    public String fax;
    public String email;
    public boolean isConsulate;
    public String note;
    public String emergencyPhone;
}
