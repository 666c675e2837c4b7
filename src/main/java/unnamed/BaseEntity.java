/*
 * Public nullable id and name, inherited by row classes such as EmbassyRow.
 */
package unnamed;

import java.io.Serializable;

/**
 * Id and name shared by the rows the loaders map; Serializable so they can ride in Bundles and
 * Intents.
 */
public class BaseEntity implements Serializable {
    public Integer id;
    public String name;
}
