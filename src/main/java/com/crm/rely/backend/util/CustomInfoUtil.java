/*
 * Three overloads read the country and name parts from a table row, an entity or an export view
 * and pass them to NameUtil.getName. A null source returns an empty string without calling it.
 */
package com.crm.rely.backend.util;

import com.crm.rely.backend.core.entity.custom.info.CustomInfoEntity;
import com.crm.rely.backend.core.pojo.table.CustomInfoTable;
import com.crm.rely.backend.core.pojo.view.CustomAccountExportView;

/**
 * The display name of a customer (see NameUtil).
 */
public class CustomInfoUtil {

    public static String getName(CustomInfoTable table) {
        if (table == null) {
            // Empty, not null, so the result can be shown or concatenated directly.
            return "";
        }
        return NameUtil.getName(table.getCountry(), table.getFirstName(), table.getMiddle(), table.getLastName());
    }

    public static String getName(CustomInfoEntity entity) {
        if (entity == null) {
            return "";
        }
        return NameUtil.getName(entity.getCountry(), entity.getFirstName(), entity.getMiddle(), entity.getLastName());
    }

    public static String getName(CustomAccountExportView view) {
        if (view == null) {
            return "";
        }
        return NameUtil.getName(view.getCountry(), view.getFirstName(), view.getMiddle(), view.getLastName());
    }
}
