/*
 * Reads and writes vehicle and station rows in an SQLite database through Room, as the concrete
 * form of VehiculeDao. The constructor builds two upsertion adapters, one per table, each pairing
 * an INSERT with an UPDATE keyed on the row identifier. The write methods run those adapters
 * inside a transaction on Room's coroutine executor. The read methods either run a fixed SELECT on
 * vehicules or run a query supplied by the caller and map its cursor. Every method shares the one
 * database handle given to the constructor, closes its cursor in a finally block and hands its
 * result back through the coroutine continuation.
 */
package com.melverex.asostationservice.datas.asodb;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melverex.asostationservice.datas.models.ConcurrentIdentity;
import com.melverex.asostationservice.datas.models.StationService;
import com.melverex.asostationservice.datas.models.Vehicule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each data method takes a Continuation and returns Object, the value CoroutinesRoom.execute
 * returns while the database work runs off the caller's thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VehiculeDao_Impl extends VehiculeDao {
  // Database handle used by both adapters and by every query and transaction below.
  private final RoomDatabase __db;

  // Insert-or-update writer for vehicules: Room's upsertion adapter tries the INSERT first and, on
  // a unique-constraint conflict, runs the UPDATE that matches on uuid.
  private final EntityUpsertionAdapter<Vehicule> __upsertionAdapterOfVehicule;

  // Insert-or-update writer for stations, falling back from INSERT to the UPDATE that matches on
  // stationKey.
  private final EntityUpsertionAdapter<StationService> __upsertionAdapterOfStationService;

  public VehiculeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Both adapters are built once here and reused for every call, so their SQL text and bind
    // order are fixed for the life of this object.
    this.__upsertionAdapterOfVehicule = new EntityUpsertionAdapter<Vehicule>(new EntityInsertionAdapter<Vehicule>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a uuid of 0 into NULL, so an entity that has not been given a uuid is not
        // stored with the literal 0; for example uuid 0 is sent as NULL, while uuid 7 is sent as
        // 7.
        return "INSERT INTO `vehicules` (`keyVehi`,`numVehi`,`compnumVehi`,`immatVehi`,`opeVehi`,`typeVehi`,`condVehi`,`familleVehi`,`carbuVehi`,`categVehi`,`sortlVehi`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Fills the 12 placeholders in the same order as the column list above, so reordering either
      // one without the other writes values into the wrong columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Vehicule entity) {
        // A null string is bound as SQL NULL instead of being passed to bindString; every nullable
        // column below follows the same pattern.
        if (entity.getKeyVehi() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKeyVehi());
        }
        if (entity.getNumVehi() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNumVehi());
        }
        if (entity.getCompnumVehi() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCompnumVehi());
        }
        if (entity.getImmatVehi() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImmatVehi());
        }
        if (entity.getOpeVehi() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOpeVehi());
        }
        if (entity.getTypeVehi() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTypeVehi());
        }
        if (entity.getCondVehi() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCondVehi());
        }
        if (entity.getFamilleVehi() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFamilleVehi());
        }
        if (entity.getCarbuVehi() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCarbuVehi());
        }
        if (entity.getCategVehi() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCategVehi());
        }
        if (entity.getSortlVehi() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSortlVehi());
        }
        // uuid is bound with no null check; a value of 0 only becomes NULL through the nullif in
        // the INSERT.
        statement.bindLong(12, entity.getUuid());
      }
    }, new EntityDeletionOrUpdateAdapter<Vehicule>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites every column, uuid included, of the row whose current uuid equals the entity's
        // uuid; 13 placeholders in all.
        return "UPDATE `vehicules` SET `keyVehi` = ?,`numVehi` = ?,`compnumVehi` = ?,`immatVehi` = ?,`opeVehi` = ?,`typeVehi` = ?,`condVehi` = ?,`familleVehi` = ?,`carbuVehi` = ?,`categVehi` = ?,`sortlVehi` = ?,`uuid` = ? WHERE `uuid` = ?";
      }

      // Binds the same 11 strings as the insert, then the uuid twice for the SET and WHERE parts.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Vehicule entity) {
        if (entity.getKeyVehi() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKeyVehi());
        }
        if (entity.getNumVehi() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNumVehi());
        }
        if (entity.getCompnumVehi() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCompnumVehi());
        }
        if (entity.getImmatVehi() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImmatVehi());
        }
        if (entity.getOpeVehi() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOpeVehi());
        }
        if (entity.getTypeVehi() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTypeVehi());
        }
        if (entity.getCondVehi() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCondVehi());
        }
        if (entity.getFamilleVehi() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFamilleVehi());
        }
        if (entity.getCarbuVehi() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCarbuVehi());
        }
        if (entity.getCategVehi() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCategVehi());
        }
        if (entity.getSortlVehi() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSortlVehi());
        }
        // Placeholder 12 sets the new uuid and placeholder 13 selects the row; both take the same
        // value, so for uuid 42 the statement becomes SET uuid = 42 WHERE uuid = 42 and the key
        // never changes.
        statement.bindLong(12, entity.getUuid());
        statement.bindLong(13, entity.getUuid());
      }
    });
    this.__upsertionAdapterOfStationService = new EntityUpsertionAdapter<StationService>(new EntityInsertionAdapter<StationService>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the vehicle insert there is no nullif here, so a stationKey of 0 is inserted as
        // 0.
        return "INSERT INTO `stations` (`stationKey`,`epreuveId`,`etapeId`,`dateEtape`,`shortDateEtape`,`numStation`,`nomStation`,`addr1Station`,`addr2Station`,`cpStation`,`villeStation`,`paysStation`,`contactStation`,`hasPrestas`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StationService entity) {
        // The three numeric identifiers are bound directly with no null check.
        statement.bindLong(1, entity.getStationKey());
        statement.bindLong(2, entity.getEpreuveId());
        statement.bindLong(3, entity.getEtapeId());
        if (entity.getDateEtape() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDateEtape());
        }
        if (entity.getShortDateEtape() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShortDateEtape());
        }
        // numStation is also bound directly, between the two date strings and the name.
        statement.bindLong(6, entity.getNumStation());
        if (entity.getNomStation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNomStation());
        }
        if (entity.getAddr1Station() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAddr1Station());
        }
        if (entity.getAddr2Station() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAddr2Station());
        }
        if (entity.getCpStation() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCpStation());
        }
        if (entity.getVilleStation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getVilleStation());
        }
        if (entity.getPaysStation() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPaysStation());
        }
        if (entity.getContactStation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getContactStation());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false, so any reader must
        // treat the column as a number.
        final int _tmp = entity.getHasPrestas() ? 1 : 0;
        statement.bindLong(14, _tmp);
      }
    }, new EntityDeletionOrUpdateAdapter<StationService>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites all 14 columns of the row whose stationKey equals the entity's stationKey; the
        // 15th placeholder is the WHERE value.
        return "UPDATE `stations` SET `stationKey` = ?,`epreuveId` = ?,`etapeId` = ?,`dateEtape` = ?,`shortDateEtape` = ?,`numStation` = ?,`nomStation` = ?,`addr1Station` = ?,`addr2Station` = ?,`cpStation` = ?,`villeStation` = ?,`paysStation` = ?,`contactStation` = ?,`hasPrestas` = ? WHERE `stationKey` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StationService entity) {
        statement.bindLong(1, entity.getStationKey());
        statement.bindLong(2, entity.getEpreuveId());
        statement.bindLong(3, entity.getEtapeId());
        if (entity.getDateEtape() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDateEtape());
        }
        if (entity.getShortDateEtape() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShortDateEtape());
        }
        statement.bindLong(6, entity.getNumStation());
        if (entity.getNomStation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNomStation());
        }
        if (entity.getAddr1Station() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAddr1Station());
        }
        if (entity.getAddr2Station() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAddr2Station());
        }
        if (entity.getCpStation() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCpStation());
        }
        if (entity.getVilleStation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getVilleStation());
        }
        if (entity.getPaysStation() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPaysStation());
        }
        if (entity.getContactStation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getContactStation());
        }
        final int _tmp = entity.getHasPrestas() ? 1 : 0;
        statement.bindLong(14, _tmp);
        // The WHERE placeholder repeats placeholder 1, so the row is found and rewritten with the
        // same key.
        statement.bindLong(15, entity.getStationKey());
      }
    });
  }

  // Upserts the whole array in one transaction and returns the list of ids the adapter produces
  // for it; if any item throws, the batch is rolled back as a whole.
  @Override
  public Object insertAllItems(final Vehicule[] items,
      final Continuation<? super List<Long>> $completion) {
    // The true flag tells CoroutinesRoom to run the callable as a transactional write on Room's
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // begin, mark successful, end must stay in this order: if setTransactionSuccessful is
        // skipped, for example by an exception from the adapter, endTransaction in the finally
        // rolls back every row written so far.
        __db.beginTransaction();
        try {
          final List<Long> _result = __upsertionAdapterOfVehicule.upsertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Upserts a single station in its own transaction and returns Unit once it has committed.
  @Override
  public Object insertStation(final StationService station,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An existing stationKey makes the adapter fall back to the UPDATE, so calling this
          // twice with the same key leaves one row holding the second call's values.
          __upsertionAdapterOfStationService.upsert(station);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Looks up one vehicle by number and category and returns a ConcurrentIdentity built from five
  // of its columns, or null when no row matches.
  @Override
  public Object getOneEntity(final String numVehi, final String categ,
      final Continuation<? super ConcurrentIdentity> $completion) {
    // The selected columns are read below by position 0 to 4, so changing this list means changing
    // those indices and the constructor call too.
    final String _sql = "SELECT keyVehi,condVehi,immatVehi,carbuVehi,sortlVehi FROM vehicules WHERE numVehi=? AND categVehi=?";
    // The statement is taken from Room's query pool with two bind slots and must be released after
    // use, which the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, numVehi);
    _statement.bindString(2, categ);
    // The signal is handed to CoroutinesRoom so that cancelling the calling coroutine can abort
    // the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConcurrentIdentity>() {
      @Override
      @Nullable
      public ConcurrentIdentity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ConcurrentIdentity _result;
          // Only the first row is used; further rows with the same number and category are
          // ignored, and an empty result yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpKeyVehi;
            _tmpKeyVehi = _cursor.getString(0);
            final String _tmpCondVehi;
            // Columns 1 to 4 are checked for SQL NULL and mapped to a Java null before reading the
            // string.
            if (_cursor.isNull(1)) {
              _tmpCondVehi = null;
            } else {
              _tmpCondVehi = _cursor.getString(1);
            }
            final String _tmpImmatVehi;
            if (_cursor.isNull(2)) {
              _tmpImmatVehi = null;
            } else {
              _tmpImmatVehi = _cursor.getString(2);
            }
            final String _tmpCarbuVehi;
            if (_cursor.isNull(3)) {
              _tmpCarbuVehi = null;
            } else {
              _tmpCarbuVehi = _cursor.getString(3);
            }
            final String _tmpSortlVehi;
            if (_cursor.isNull(4)) {
              _tmpSortlVehi = null;
            } else {
              _tmpSortlVehi = _cursor.getString(4);
            }
            // Arguments are passed in SELECT order: key, condition, registration, fuel, then
            // sortlVehi.
            _result = new ConcurrentIdentity(_tmpKeyVehi,_tmpCondVehi,_tmpImmatVehi,_tmpCarbuVehi,_tmpSortlVehi);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement returns the statement to the pool
          // only once nothing reads from it.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs a query built by the caller and maps every row to a Vehicule; the query object belongs to
  // the caller, so it is not released here.
  @Override
  protected Object getAllEntitiesAsync(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends Vehicule>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Vehicule>>() {
      @Override
      @NonNull
      public List<Vehicule> call() throws Exception {
        // The false argument leaves the cursor unwrapped; the cursor is still closed in the
        // finally even if mapping a row throws.
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
          // The list is sized to the row count up front, so an empty result gives an empty list,
          // never null.
          final List<Vehicule> _result = new ArrayList<Vehicule>(cursor.getCount());
          while (cursor.moveToNext()) {
            final Vehicule _item;
            // Columns are matched by name, so a query that selects only some vehicule columns
            // still maps, with the missing fields set to null or 0.
            _item = __entityCursorConverter_comAaxAsostationserviceDatasModelsVehicule(cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          cursor.close();
        }
      }
    }, $completion);
  }

  // Runs a caller-built query and returns the integer in the first column of the first row, for
  // example the 5 from a COUNT(*) over five rows.
  @Override
  protected Object countElementsAsync(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          if (cursor.moveToFirst()) {
            final int _tmp;
            _tmp = cursor.getInt(0);
            _result = _tmp;
          } else {
            // A query that returns no row yields 0 instead of null.
            _result = 0;
          }
          return _result;
        } finally {
          cursor.close();
        }
      }
    }, $completion);
  }

  // Runs a caller-built query through a cursor, not as a transactional write (the false flag), and
  // returns the first column of the first row as an int, or null when the result has no row.
  @Override
  protected Object deleteAll(final SupportSQLiteQuery query,
      final Continuation<? super Object> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Object>() {
      @Override
      @Nullable
      public Object call() throws Exception {
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
          final Object _result;
          // Only the first row's first column is read; any other rows or columns are ignored.
          if (cursor.moveToFirst()) {
            _result = cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          cursor.close();
        }
      }
    }, $completion);
  }

  // Returns an empty list because no Room type converters are used when mapping these entities.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a Vehicule from the cursor's current row, looking up each column by name so that it
  // works with any projection the caller's query uses.
  @NonNull
  private Vehicule __entityCursorConverter_comAaxAsostationserviceDatasModelsVehicule(
      @NonNull final Cursor cursor) {
    // getColumnIndex returns -1 for a column absent from the query; the indices are looked up
    // again on every call, so once per row in getAllEntitiesAsync.
    final int _cursorIndexOfKeyVehi = CursorUtil.getColumnIndex(cursor, "keyVehi");
    final int _cursorIndexOfNumVehi = CursorUtil.getColumnIndex(cursor, "numVehi");
    final int _cursorIndexOfCompnumVehi = CursorUtil.getColumnIndex(cursor, "compnumVehi");
    final int _cursorIndexOfImmatVehi = CursorUtil.getColumnIndex(cursor, "immatVehi");
    final int _cursorIndexOfOpeVehi = CursorUtil.getColumnIndex(cursor, "opeVehi");
    final int _cursorIndexOfTypeVehi = CursorUtil.getColumnIndex(cursor, "typeVehi");
    final int _cursorIndexOfCondVehi = CursorUtil.getColumnIndex(cursor, "condVehi");
    final int _cursorIndexOfFamilleVehi = CursorUtil.getColumnIndex(cursor, "familleVehi");
    final int _cursorIndexOfCarbuVehi = CursorUtil.getColumnIndex(cursor, "carbuVehi");
    final int _cursorIndexOfCategVehi = CursorUtil.getColumnIndex(cursor, "categVehi");
    final int _cursorIndexOfSortlVehi = CursorUtil.getColumnIndex(cursor, "sortlVehi");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final Vehicule _entity;
    final String _tmpKeyVehi;
    // An absent column and an SQL NULL both become a Java null, so the caller cannot tell the two
    // cases apart from the entity.
    if (_cursorIndexOfKeyVehi == -1 || cursor.isNull(_cursorIndexOfKeyVehi)) {
      _tmpKeyVehi = null;
    } else {
      _tmpKeyVehi = cursor.getString(_cursorIndexOfKeyVehi);
    }
    final String _tmpNumVehi;
    if (_cursorIndexOfNumVehi == -1 || cursor.isNull(_cursorIndexOfNumVehi)) {
      _tmpNumVehi = null;
    } else {
      _tmpNumVehi = cursor.getString(_cursorIndexOfNumVehi);
    }
    final String _tmpCompnumVehi;
    if (_cursorIndexOfCompnumVehi == -1 || cursor.isNull(_cursorIndexOfCompnumVehi)) {
      _tmpCompnumVehi = null;
    } else {
      _tmpCompnumVehi = cursor.getString(_cursorIndexOfCompnumVehi);
    }
    final String _tmpImmatVehi;
    if (_cursorIndexOfImmatVehi == -1 || cursor.isNull(_cursorIndexOfImmatVehi)) {
      _tmpImmatVehi = null;
    } else {
      _tmpImmatVehi = cursor.getString(_cursorIndexOfImmatVehi);
    }
    final String _tmpOpeVehi;
    if (_cursorIndexOfOpeVehi == -1 || cursor.isNull(_cursorIndexOfOpeVehi)) {
      _tmpOpeVehi = null;
    } else {
      _tmpOpeVehi = cursor.getString(_cursorIndexOfOpeVehi);
    }
    final String _tmpTypeVehi;
    if (_cursorIndexOfTypeVehi == -1 || cursor.isNull(_cursorIndexOfTypeVehi)) {
      _tmpTypeVehi = null;
    } else {
      _tmpTypeVehi = cursor.getString(_cursorIndexOfTypeVehi);
    }
    final String _tmpCondVehi;
    if (_cursorIndexOfCondVehi == -1 || cursor.isNull(_cursorIndexOfCondVehi)) {
      _tmpCondVehi = null;
    } else {
      _tmpCondVehi = cursor.getString(_cursorIndexOfCondVehi);
    }
    final String _tmpFamilleVehi;
    if (_cursorIndexOfFamilleVehi == -1 || cursor.isNull(_cursorIndexOfFamilleVehi)) {
      _tmpFamilleVehi = null;
    } else {
      _tmpFamilleVehi = cursor.getString(_cursorIndexOfFamilleVehi);
    }
    final String _tmpCarbuVehi;
    if (_cursorIndexOfCarbuVehi == -1 || cursor.isNull(_cursorIndexOfCarbuVehi)) {
      _tmpCarbuVehi = null;
    } else {
      _tmpCarbuVehi = cursor.getString(_cursorIndexOfCarbuVehi);
    }
    final String _tmpCategVehi;
    if (_cursorIndexOfCategVehi == -1 || cursor.isNull(_cursorIndexOfCategVehi)) {
      _tmpCategVehi = null;
    } else {
      _tmpCategVehi = cursor.getString(_cursorIndexOfCategVehi);
    }
    final String _tmpSortlVehi;
    if (_cursorIndexOfSortlVehi == -1 || cursor.isNull(_cursorIndexOfSortlVehi)) {
      _tmpSortlVehi = null;
    } else {
      _tmpSortlVehi = cursor.getString(_cursorIndexOfSortlVehi);
    }
    // uuid is a primitive int: an absent column gives 0, and there is no NULL check, so the value
    // is read straight with getInt.
    final int _tmpUuid;
    if (_cursorIndexOfUuid == -1) {
      _tmpUuid = 0;
    } else {
      _tmpUuid = cursor.getInt(_cursorIndexOfUuid);
    }
    // Arguments follow the table's column order, keyVehi through sortlVehi and then uuid, matching
    // the INSERT column list.
    _entity = new Vehicule(_tmpKeyVehi,_tmpNumVehi,_tmpCompnumVehi,_tmpImmatVehi,_tmpOpeVehi,_tmpTypeVehi,_tmpCondVehi,_tmpFamilleVehi,_tmpCarbuVehi,_tmpCategVehi,_tmpSortlVehi,_tmpUuid);
    return _entity;
  }
}
