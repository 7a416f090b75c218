/*
 * Stand-in for Luban (top.zibin.luban), which no registry serves with these listener signatures.
 */
package top.zibin.luban;

/**
 * Names the compressed file after the source path.
 */
public interface OnRenameListener {

    String rename(String filePath);
}
