package com.brabeza.spv;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The licence file at Colors.getConfigFilePath(). The files of the program do not give the licence format, so no
 * licence text is taken as valid: the licence check refuses every licence.
 */
public class LicenseStore {

    public static boolean exists(String path) {
        // isFile is false for a folder or a missing path, so a folder at the licence path counts
        // as no licence file.
        return new File(path).isFile();
    }

    public static String read(String path) throws IOException {
        // Leading and trailing whitespace, such as a final newline, is not part of the licence
        // text.
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8).trim();
    }

    /**
     * The licence format is unknown: no text is a valid licence of any level.
     */
    public static boolean isValid(String license, int level) {
        return false;
    }

    /**
     * A licence whose format cannot be read is malformed; that is every licence.
     */
    public static boolean isMalformed(String license) {
        return true;
    }

    /**
     * No expiry date can be read from a licence, so none is taken as current.
     */
    public static boolean isExpired(String license) {
        return true;
    }

    /**
     * The licence text for the purchase and support page address ("" when there is no licence file).
     */
    public static String describe(String path) {
        try {
            // Encoded for a URL query: spaces become '+', and other characters except letters,
            // digits and . - * _ become %XX of their UTF-8 bytes.
            return exists(path) ? URLEncoder.encode(read(path), "UTF-8") : "";
        } catch (IOException e) {
            // A file that exists but cannot be read is described like a missing one.
            return "";
        }
    }
}
