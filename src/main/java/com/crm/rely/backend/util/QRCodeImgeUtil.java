/*
 * Renders text as a 300-pixel square black-and-white QR code image with zxing.
 */
package com.crm.rely.backend.util;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.awt.image.BufferedImage;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR code images (zxing).
 */
public class QRCodeImgeUtil {

    private static final int SIZE = 300;

    public static BufferedImage getQRCodeImge(String content) throws WriterException {
        // UTF-8 keeps non-ASCII text such as Chinese intact, level M restores about 15% of damaged
        // modules, and a margin of 1 leaves a quiet zone one module wide instead of zxing's
        // default of four.
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, 1);
        // The symbol is scaled to fit 300×300; leftover pixels become extra border.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        return MatrixToImageWriter.toBufferedImage(matrix);
    }
}
