/*
 * Kind a Job carries; the short Job constructor may default it to File.
 */
package app.transfer;

public enum JobKind {
    File,
    Folder,
    Backup
}
