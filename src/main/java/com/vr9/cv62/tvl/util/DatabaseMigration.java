/*
 * A migration hook whose migrate does nothing for any pair of old and new versions.
 */
package com.vr9.cv62.tvl.util;

import h.b.Migration;
import h.b.n_2;

/**
 * 数据库升级，当前为第0版，无需迁移
 */
public class DatabaseMigration implements Migration {

    @Override
    public void migrate(n_2 realm, long oldVersion, long newVersion) {
    }
}
