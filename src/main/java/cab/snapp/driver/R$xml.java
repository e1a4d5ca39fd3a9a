/*
 * Maps three XML resource names to integer IDs for looking up those XML files.
 */
package cab.snapp.driver;

public final class R$xml {
    public static int data_extraction_rules=2132279298;
    public static int file_paths=2132279299;
    public static int my_backup_rules=2132279301;
    private R$xml(){}
}
