package com.crm.rely.backend.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The folder that uploaded files are stored under, and their removal. Stored paths are relative
 * to it ("/file/42/info/<uuid>.jpg").
 */
public class FileProcessUtil {

    private static final Logger log = LoggerFactory.getLogger(FileProcessUtil.class);

    /**
     * Set from the upload.path setting by BaseUploadServiceImpl; relative to the working directory.
     */
    private static volatile String root = "uploads";

    public static void setRoot(String root) {
        FileProcessUtil.root = root;
    }

    /**
     * Where a stored path lies on disk, or null when it would leave the upload folder.
     */
    public static Path resolve(String path) {
        Path base = Paths.get(root).toAbsolutePath().normalize();
        Path file = Paths.get(base.toString(), path).normalize();
        return file.startsWith(base) && !file.equals(base) ? file : null;
    }

    /**
     * Deletes the stored files named; a missing file or an empty path is skipped.
     */
    public static void deleteFiles(List<String> paths) {
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            if (path == null || path.trim().isEmpty()) {
                continue;
            }
            Path file = resolve(path);
            if (file == null) {
                log.warn("not deleted, outside the upload folder: {}", path);
                continue;
            }
            try {
                Files.deleteIfExists(file);
            } catch (IOException e) {
                log.warn("could not delete {}", file, e);
            }
        }
    }
}
