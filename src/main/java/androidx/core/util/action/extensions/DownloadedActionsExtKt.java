/*
 * Measures and clears downloaded action frames under the actions directory from
 * ActionDownloadFileUtils, treating each subdirectory as one action folder. Entries named attrs or
 * text are kept on delete and left out of the size. After deleting, every stored download record
 * is rewritten with its frames version removed.
 */
package androidx.core.util.action.extensions;

import androidx.core.content.ResConfig;
import androidx.core.content.db.ActionDownload;
import androidx.core.content.db.ActionDownloadRepository;
import androidx.core.content.util.ActionDownloadFileUtils;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class DownloadedActionsExtKt {

    public static final boolean deleteDownloadedFrames() {
        try {
            boolean deletedAll = true;
            File[] files = new File(ActionDownloadFileUtils.INSTANCE.getActionsPath(ResConfig.INSTANCE.getApp())).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file != null) {
                        File[] children = file.listFiles();
                        if (children != null) {
                            for (File child : children) {
                                String absolutePath = child.getAbsolutePath();
                                ActionManagerLoggerKt.logw(absolutePath);
                                if (!("attrs".equals(child.getName()) || "text".equals(child.getName()))) {
                                    // A failed delete does not stop the loop; it only makes the
                                    // method return false.
                                    if (!FilesKt.deleteRecursively(child)) {
                                        deletedAll = false;
                                    }
                                }
                            }
                        }
                    }
                }
                // Records are rewritten only when the actions directory could be listed, and they
                // are rewritten even if some deletes failed.
                Iterable<ActionDownload> allActionDownloadList = ActionDownloadRepository.getAllActionDownloadList();
                ArrayList<ActionDownload> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allActionDownloadList, 10));
                for (ActionDownload download : allActionDownloadList) {
                    arrayList.add(download.removeFramesVersion());
                }
                ActionDownloadRepository.insertOrUpdateActionDownloadList(arrayList);
            }
            return deletedAll;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sums file lengths under a directory recursively; a null or a plain file gives 0 because
     * listFiles returns null for it.
     */
    public static final long getFileSize(File file) {
        if (file == null) {
            return 0;
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File file2 : files) {
                if (file2.isDirectory()) {
                    size += getFileSize(file2);
                } else if (file2.exists()) {
                    String absolutePath = file2.getAbsolutePath();
                    // The match is case-sensitive and looks anywhere in the absolute path, so a
                    // file under a folder such as ".../context/" is also skipped.
                    if (!StringsKt.contains(absolutePath, "attrs", false)) {
                        String absolutePath2 = file2.getAbsolutePath();
                        if (!StringsKt.contains(absolutePath2, "text", false)) {
                            size += file2.length();
                        }
                    }
                }
            }
        }
        return size;
    }

    public static final long getDownloadedFramesSize() {
        try {
            File[] files = new File(ActionDownloadFileUtils.INSTANCE.getActionsPath(ResConfig.INSTANCE.getApp())).listFiles();
            // Plain files at the top of the actions directory add 0, since getFileSize only counts
            // what a directory lists.
            if (files == null) {
                return 0;
            }
            long size = 0;
            for (File file : files) {
                size += getFileSize(file);
            }
            return size;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
