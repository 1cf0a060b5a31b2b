/*
 * One receipt table row: the whole receipt as JSON in data, with its uuid and creation time.
 */
package com.dalrozo.generator.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign the key on insert.
 */
@Entity(tableName = "receipt")
data class ReceiptEntity(@PrimaryKey(autoGenerate = true) val id: Long?,
						 @ColumnInfo(name = "uuid") val uuid: String,
						 @ColumnInfo(name = "data") val data: String,
						 @ColumnInfo(name = "created") val created: Long
)
