/*
 * Describes one data source record as plain strings: database key, table, type, layer and audit
 * fields.
 */
package com.zalnovo.bean

data class Datasource(
    val updateTime: String,
    val delFlag: String,
    val dbKey: String,
    val tableName: String,
    val datasourceType: String,
    val createBy: String,
    val layerId: String,
    val createTime: String,
    val updateBy: String,
    val id: String
)
