package unnamed;

/** Where the install of an app is. */
public enum InstallStatus {
    DESCARGANDO, INSTALANDO, ERROR
}
