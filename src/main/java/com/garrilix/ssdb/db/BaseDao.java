/*
 * Declares the reads and writes for the DriveQuestionBean table. It offers a filtered read, an
 * update and a delete that match rows by primary key, and single, varargs and list inserts. All
 * inserts replace a row whose key already exists.
 */
package com.garrilix.ssdb.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garrilix.ssdb.bean.DriveQuestionBean;

import java.util.List;

/**
 * The driving-test question DAO as MRoomDatabase declares it; DriveQuestionDao is its
 * implementation.
 */
@Dao
public abstract class BaseDao {
    /**
     * Multiplying id by 1 makes SQLite compare it as a number, so text ids sort as 1, 2, 10
     * instead of 1, 10, 2.
     */
    @Query("SELECT * FROM DriveQuestionBean WHERE model = :model And subject = :subject order by id*1")
    public abstract List<DriveQuestionBean> queryByModelAndSubject(String model, String subject);

    @Delete
    public abstract void delete(DriveQuestionBean bean);

    @Update
    public abstract int update(DriveQuestionBean... beans);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(DriveQuestionBean bean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long[] insert(DriveQuestionBean... beans);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract List<Long> insert(List<? extends DriveQuestionBean> beans);
}
