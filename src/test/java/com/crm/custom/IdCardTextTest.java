/*
 * Checks the static parsers of ImageServiceImpl on OCR text from Vietnamese, Hong Kong and Macau
 * identity cards, asserting the gender or card number each one extracts.
 */
package com.crm.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.crm.custom.service.impl.ImageServiceImpl;

import org.junit.Test;

/**
 * Reading an identity card's fields from the text that OCR gave back.
 */
public class IdCardTextTest {

    @Test
    public void genderAndNumberOfEachCard() {
        String vietnam = "SO / NO: 012345678901 HO VA TEN / FULL NAME: NGUYEN THI LAN GIOI TINH / SEX: %s QUOC TICH / NATIONALITY: VIET NAM";
        assertEquals("Nam", ImageServiceImpl.parseVietnamIdCard(String.format(vietnam, "NAM")).getGender());
        // Only the NAM value yields a gender here; NU leaves the gender null.
        assertNull(ImageServiceImpl.parseVietnamIdCard(String.format(vietnam, "NU")).getGender());
        String hongKong = "香港永久性居民身份證 陳大文 CHAN, Tai Man DateofBirth 01-01-1990 FIRST ISSUE 01-79 男 M";
        assertEquals("男", ImageServiceImpl.parseHKIdCard(hongKong).getGender());
        String macau = "Nome 陳大文 出生日期 01-01-1990 男 1234567（8）";
        // The full-width brackets around the check digit in the Macau text come back as ASCII
        // brackets in the card number.
        assertEquals("1234567(8)", ImageServiceImpl.parseMacauIdCard(macau).getIdCard());
    }
}
