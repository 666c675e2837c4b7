/*
 * Serializable holder of an alliance's id and name; the id has a setter, while the name is fixed
 * by the constructor.
 */
package unnamed;

import java.io.Serializable;

/**
 * One row of the ALLIANCE table, mapped by AllianceDao.
 */
public class AllianceEntity implements Serializable {

    private Long id;
    private String name;

    public AllianceEntity(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }
}
