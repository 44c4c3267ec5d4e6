/*
 * Generic base for Room DAOs that provides IGNORE-conflict inserts and updates, and combines them
 * into insertOrUpdate, an upsert run inside one transaction.
 */
package ru.valvario.invest.database.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(obj: T): Long

    /**
     * @return list of inserted row ids, or -1 for elements that already exist in DB
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(obj: List<T>): List<Long>

    /**
     * If an update hits a constraint conflict, the row is left unchanged without an error.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract fun update(obj: T)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract fun update(obj: List<T>)

    @Transaction open fun insertOrUpdate(obj: T) {
        // Room returns -1 when IGNORE dropped the row because its key already exists; only then is
        // the row updated, so a new row costs one statement.
        if (insert(obj) == -1L) {
            update(obj)
        }
    }

    @Transaction open fun insertOrUpdate(objList: List<T>) {
        val insertResult = insert(objList)
        val updateList = ArrayList<T>()
        // Insert ids come back in list order, so index i links each result to objList[i]; for
        // example, results [5, -1] put only objList[1] into updateList.
        for (result in insertResult.indices) {
            if (insertResult[result] == -1L) updateList.add(objList[result])
        }
        // Skips the update call when every row was new.
        if(updateList.isNotEmpty()) update(updateList)
    }
}
