/*
 * Loads three fixed fields by id (1, 147 and 119) the first time any getter is called and keeps
 * them in static fields.
 */
package unnamed;

public class FieldRegistry {
    private static FieldInfo primaryField;
    private static FieldInfo secondaryField;
    private static FieldInfo tertiaryField;
    private static boolean loaded = false;

    private static void ensureLoaded() {
        if (!loaded) {
            FieldLoader loader = new FieldLoader();
            primaryField = loader.getField(1);
            secondaryField = loader.getField(147);
            tertiaryField = loader.getField(119);
            // The flag is set only after all three loads, so a failure in any of them leads to a
            // full retry on the next call.
            loaded = true;
        }
    }

    public static FieldInfo getTertiaryField() {
        ensureLoaded();
        return tertiaryField;
    }

    public static FieldInfo getSecondaryField() {
        ensureLoaded();
        return secondaryField;
    }

    public static FieldInfo getPrimaryField() {
        ensureLoaded();
        return primaryField;
    }
}
