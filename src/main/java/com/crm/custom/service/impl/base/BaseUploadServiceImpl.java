package com.crm.custom.service.impl.base;

import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.util.FileProcessUtil;
import com.crm.rely.backend.util.UUIDUtil;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Set;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.multipart.MultipartFile;

/**
 * Stores uploaded files under the folder named by the setting upload.path (default "uploads",
 * relative to the working directory), at {@code <folder><middlePath>/<uuid>.<ext>}; the path
 * kept in the database is {@code <middlePath>/<uuid>.<ext>}.
 */
public abstract class BaseUploadServiceImpl {

    private static final Set<String> IMAGE_EXTENSIONS = ImmutableSet.of("jpg", "jpeg", "png", "gif", "bmp");

    private static final Set<String> VIDEO_EXTENSIONS = ImmutableSet.of("mp4", "mov", "avi", "wmv", "mkv", "flv", "webm", "m4v");

    @Value("${upload.path:uploads}")
    private void setUploadPath(String uploadPath) {
        FileProcessUtil.setRoot(uploadPath);
    }

    /**
     * Saves the file and answers its stored path.
     */
    public String saveFile(String middlePath, MultipartFile file) {
        String extension = getExtension(file.getOriginalFilename());
        String name = UUIDUtil.getUUID() + (extension.isEmpty() ? "" : "." + extension);
        String path = Strings.nullToEmpty(middlePath) + "/" + name;
        Path target = FileProcessUtil.resolve(path);
        if (target == null) {
            throw new IllegalArgumentException("upload path outside the upload folder: " + path);
        }
        try (InputStream inputStream = file.getInputStream()) {
            Files.createDirectories(target.getParent());
            Files.copy(inputStream, target, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("could not store the upload " + path, e);
        }
        return path;
    }

    /**
     * Refuses a missing or empty file, or one that is not an image (jpg, jpeg, png, gif, bmp).
     */
    public void validated(MultipartFile file) throws ServiceException {
        validated(file, IMAGE_EXTENSIONS, "file_format_error");
    }

    /**
     * Refuses a missing or empty file, or one that is not a video (mp4, mov, avi, wmv, mkv, flv,
     * webm, m4v).
     */
    public void validatedVideo(MultipartFile file) throws ServiceException {
        validated(file, VIDEO_EXTENSIONS, "video_format_error");
    }

    private static void validated(MultipartFile file, Set<String> extensions, String formatError)
            throws ServiceException {
        if (file == null || file.isEmpty()) {
            throw new ServiceException("file_not_null");
        }
        if (!extensions.contains(getExtension(file.getOriginalFilename()))) {
            throw new ServiceException(formatError);
        }
    }

    /**
     * The lowercase extension of a file name, or "" when it has none.
     */
    private static String getExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        String name = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return "";
        }
        String extension = name.substring(dot + 1).toLowerCase();
        return extension.matches("[a-z0-9]{1,10}") ? extension : "";
    }
}
