package com.crm.rely.backend.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Splits a full name read off an identity card into family name and given name.
 */
public class NameSplitUtil {

    /**
     * Chinese family names of two characters; any other Chinese name has a family name of one.
     */
    private static final List<String> COMPOUND_SURNAMES = Arrays.asList(
            "欧阳", "司马", "上官", "诸葛", "东方", "皇甫", "尉迟", "公孙", "慕容", "长孙",
            "宇文", "司徒", "司空", "夏侯", "令狐", "轩辕", "端木", "南宫", "西门", "独孤",
            "百里", "呼延", "万俟", "闻人", "澹台", "公冶", "宗政", "濮阳", "太史", "申屠",
            "钟离", "赫连", "拓跋", "第五", "左丘", "东郭", "单于", "公羊", "仲孙", "乐正");

    /**
     * [family name, given name]. A Chinese name (no spaces) gives its one- or two-character
     * family name first; a name with spaces is taken as "given names family name". An empty name
     * gives an empty list.
     */
    public static List<String> splitFullName(String fullName) {
        List<String> names = new ArrayList<>(2);
        if (fullName == null || fullName.trim().isEmpty()) {
            return names;
        }
        String name = fullName.trim();
        int space = name.lastIndexOf(' ');
        if (space > 0) {
            names.add(name.substring(space + 1));
            names.add(name.substring(0, space).trim());
            return names;
        }
        if (name.length() == 1) {
            names.add(name);
            names.add("");
            return names;
        }
        int length = name.length() > 2 && COMPOUND_SURNAMES.contains(name.substring(0, 2)) ? 2 : 1;
        names.add(name.substring(0, length));
        names.add(name.substring(length));
        return names;
    }
}
