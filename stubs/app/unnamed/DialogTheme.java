// Stand-in for an outside list-dialog library that no registry serves: the dialog's theme.
package unnamed;

public enum DialogTheme {
    LIGHT
}
