/*
 * Stores, reads and removes station records in the `stations` SQLite table through Room, and every
 * data operation completes through a Kotlin coroutine continuation. Writes use statement adapters
 * built once in the constructor: a delete by stationKey, and an upsert that first tries an INSERT
 * and falls back to an UPDATE of the same row. Reads open a cursor, map each row's fourteen
 * columns onto a StationService built through its constructor, and close the cursor before
 * returning. The protected methods run a query the caller builds and map rows with a lenient
 * mapper that tolerates missing columns. All operations share the one RoomDatabase held in __db.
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

import com.melverex.asostationservice.datas.models.StationService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StationDao_Impl extends StationDao {
  // Database that every adapter, transaction and query in this class runs against; it is passed in
  // once and never replaced.
  private final RoomDatabase __db;

  // Handles both single and batch writes: it wraps an insert adapter and an update adapter built
  // from the same StationService fields.
  private final EntityUpsertionAdapter<StationService> __upsertionAdapterOfStationService;

  // Deletes rows by primary key only, so the other fields of the passed entity never affect which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<StationService> __deletionAdapterOfStationService;

  // Builds the adapters eagerly so every later call reuses the same SQL text; Room compiles and
  // caches each statement through the adapter on first use.
  public StationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfStationService = new EntityDeletionOrUpdateAdapter<StationService>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on stationKey alone; deleting an entity whose key has no row changes nothing and
        // raises no error.
        return "DELETE FROM `stations` WHERE `stationKey` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StationService entity) {
        // Index 1 is the single placeholder in the DELETE text, so only the key is bound here.
        statement.bindLong(1, entity.getStationKey());
      }
    };
    // The upsert pairs an insert adapter with an update adapter; for each entity it tries the
    // insert first and runs the update only when the insert fails on a uniqueness constraint.
    this.__upsertionAdapterOfStationService = new EntityUpsertionAdapter<StationService>(new EntityInsertionAdapter<StationService>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list order fixes the bind indices used below: stationKey is 1 and hasPrestas
        // is 14, so adding or reordering a column means changing both this text and every bindX
        // index.
        return "INSERT INTO `stations` (`stationKey`,`epreuveId`,`etapeId`,`dateEtape`,`shortDateEtape`,`numStation`,`nomStation`,`addr1Station`,`addr2Station`,`cpStation`,`villeStation`,`paysStation`,`contactStation`,`hasPrestas`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StationService entity) {
        // The three integer fields are always bound as longs; a Kotlin Int widens without loss, so
        // a key of 42 is stored as 42.
        statement.bindLong(1, entity.getStationKey());
        statement.bindLong(2, entity.getEpreuveId());
        statement.bindLong(3, entity.getEtapeId());
        // Each nullable text field is bound with bindNull when absent, because bindString rejects
        // a null value; an empty string is still bound as text and stays distinct from NULL.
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
        // SQLite has no boolean type, so hasPrestas is stored as 1 for true and 0 for false; the
        // readers below convert back with a non-zero test.
        final int _tmp;
        _tmp = entity.getHasPrestas() ? 1 : 0;
        statement.bindLong(14, _tmp);
      }
    }, new EntityDeletionOrUpdateAdapter<StationService>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Used only when the INSERT hits a uniqueness conflict; it rewrites every column,
        // including stationKey with its own value, for the row whose key matches the final
        // placeholder.
        return "UPDATE `stations` SET `stationKey` = ?,`epreuveId` = ?,`etapeId` = ?,`dateEtape` = ?,`shortDateEtape` = ?,`numStation` = ?,`nomStation` = ?,`addr1Station` = ?,`addr2Station` = ?,`cpStation` = ?,`villeStation` = ?,`paysStation` = ?,`contactStation` = ?,`hasPrestas` = ? WHERE `stationKey` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StationService entity) {
        // Indices 1 to 14 follow the SET list in the same order as the INSERT binder, so the two
        // binders must stay in step.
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
        final int _tmp;
        _tmp = entity.getHasPrestas() ? 1 : 0;
        statement.bindLong(14, _tmp);
        // The fifteenth placeholder is the WHERE key; for a station with key 42 both index 1 and
        // index 15 receive 42, so the row keeps its key.
        statement.bindLong(15, entity.getStationKey());
      }
    });
  }

  // Runs the delete on Room's write path; the true flag asks CoroutinesRoom to run the callable as
  // a transaction rather than on the query executor.
  @Override
  public Object deleteStation(final StationService station,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the delete atomic with anything else already running in
        // the same transaction on this thread.
        __db.beginTransaction();
        try {
          __deletionAdapterOfStationService.handle(station);
          // Marking success before endTransaction is what commits the change; if handle throws,
          // this line is skipped and endTransaction rolls the delete back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Placed in finally so the transaction is always closed, whether the delete succeeded or
          // threw.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Upserts a whole array in one transaction and returns one row ID per input entity, in the same
  // order as the array.
  @Override
  public Object insertAllItems(final StationService[] stations,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // For each entity a fresh insert yields its new row ID, while an entity that hit a
          // uniqueness conflict and was updated instead yields -1; for two stations where the
          // second already exists the list is, for example, [7, -1]. A constraint error that is
          // not about uniqueness is rethrown and the whole batch rolls back.
          final List<Long> _result = __upsertionAdapterOfStationService.upsertAndReturnIdsList(stations);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-entity form of the batch upsert; it returns Unit, so the caller cannot tell whether an
  // insert or an update took place.
  @Override
  public Object insertStation(final StationService station,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the station, or on a uniqueness conflict updates the existing row with the
          // same stationKey; another failure propagates and endTransaction rolls back.
          __upsertionAdapterOfStationService.upsert(station);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Looks up one station by key and completes with null when no row matches.
  @Override
  public Object getOneEntity(final String entityKey,
      final Continuation<? super StationService> $completion) {
    final String _sql = "SELECT * FROM stations WHERE stationKey=?";
    // The pooled query is sized for exactly one argument; it must be released after use, which the
    // finally block inside the callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entityKey);
    // The cancellation signal lets CoroutinesRoom abort the running SQLite query if the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StationService>() {
      @Override
      @Nullable
      public StationService call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor, so rows are read straight from
        // the live cursor while it stays open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query and throw if a column is
          // missing, so a schema change that drops any of these names fails here rather than
          // producing a half-filled object.
          final int _cursorIndexOfStationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stationKey");
          final int _cursorIndexOfEpreuveId = CursorUtil.getColumnIndexOrThrow(_cursor, "epreuveId");
          final int _cursorIndexOfEtapeId = CursorUtil.getColumnIndexOrThrow(_cursor, "etapeId");
          final int _cursorIndexOfDateEtape = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEtape");
          final int _cursorIndexOfShortDateEtape = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDateEtape");
          final int _cursorIndexOfNumStation = CursorUtil.getColumnIndexOrThrow(_cursor, "numStation");
          final int _cursorIndexOfNomStation = CursorUtil.getColumnIndexOrThrow(_cursor, "nomStation");
          final int _cursorIndexOfAddr1Station = CursorUtil.getColumnIndexOrThrow(_cursor, "addr1Station");
          final int _cursorIndexOfAddr2Station = CursorUtil.getColumnIndexOrThrow(_cursor, "addr2Station");
          final int _cursorIndexOfCpStation = CursorUtil.getColumnIndexOrThrow(_cursor, "cpStation");
          final int _cursorIndexOfVilleStation = CursorUtil.getColumnIndexOrThrow(_cursor, "villeStation");
          final int _cursorIndexOfPaysStation = CursorUtil.getColumnIndexOrThrow(_cursor, "paysStation");
          final int _cursorIndexOfContactStation = CursorUtil.getColumnIndexOrThrow(_cursor, "contactStation");
          final int _cursorIndexOfHasPrestas = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPrestas");
          final StationService _result;
          // Only the first row is read; stationKey is the key the delete and update statements
          // match on, so no further row is expected.
          if (_cursor.moveToFirst()) {
            final int _tmpStationKey;
            _tmpStationKey = _cursor.getInt(_cursorIndexOfStationKey);
            final int _tmpEpreuveId;
            _tmpEpreuveId = _cursor.getInt(_cursorIndexOfEpreuveId);
            final int _tmpEtapeId;
            _tmpEtapeId = _cursor.getInt(_cursorIndexOfEtapeId);
            final String _tmpDateEtape;
            if (_cursor.isNull(_cursorIndexOfDateEtape)) {
              _tmpDateEtape = null;
            } else {
              _tmpDateEtape = _cursor.getString(_cursorIndexOfDateEtape);
            }
            final String _tmpShortDateEtape;
            if (_cursor.isNull(_cursorIndexOfShortDateEtape)) {
              _tmpShortDateEtape = null;
            } else {
              _tmpShortDateEtape = _cursor.getString(_cursorIndexOfShortDateEtape);
            }
            final int _tmpNumStation;
            _tmpNumStation = _cursor.getInt(_cursorIndexOfNumStation);
            final String _tmpNomStation;
            if (_cursor.isNull(_cursorIndexOfNomStation)) {
              _tmpNomStation = null;
            } else {
              _tmpNomStation = _cursor.getString(_cursorIndexOfNomStation);
            }
            final String _tmpAddr1Station;
            if (_cursor.isNull(_cursorIndexOfAddr1Station)) {
              _tmpAddr1Station = null;
            } else {
              _tmpAddr1Station = _cursor.getString(_cursorIndexOfAddr1Station);
            }
            final String _tmpAddr2Station;
            if (_cursor.isNull(_cursorIndexOfAddr2Station)) {
              _tmpAddr2Station = null;
            } else {
              _tmpAddr2Station = _cursor.getString(_cursorIndexOfAddr2Station);
            }
            final String _tmpCpStation;
            if (_cursor.isNull(_cursorIndexOfCpStation)) {
              _tmpCpStation = null;
            } else {
              _tmpCpStation = _cursor.getString(_cursorIndexOfCpStation);
            }
            final String _tmpVilleStation;
            if (_cursor.isNull(_cursorIndexOfVilleStation)) {
              _tmpVilleStation = null;
            } else {
              _tmpVilleStation = _cursor.getString(_cursorIndexOfVilleStation);
            }
            final String _tmpPaysStation;
            if (_cursor.isNull(_cursorIndexOfPaysStation)) {
              _tmpPaysStation = null;
            } else {
              _tmpPaysStation = _cursor.getString(_cursorIndexOfPaysStation);
            }
            final String _tmpContactStation;
            if (_cursor.isNull(_cursorIndexOfContactStation)) {
              _tmpContactStation = null;
            } else {
              _tmpContactStation = _cursor.getString(_cursorIndexOfContactStation);
            }
            final boolean _tmpHasPrestas;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasPrestas);
            // Any non-zero stored value maps to true, so 1 and also an unexpected 2 both read as
            // true, and only 0 reads as false.
            _tmpHasPrestas = _tmp != 0;
            _result = new StationService(_tmpStationKey,_tmpEpreuveId,_tmpEtapeId,_tmpDateEtape,_tmpShortDateEtape,_tmpNumStation,_tmpNomStation,_tmpAddr1Station,_tmpAddr2Station,_tmpCpStation,_tmpVilleStation,_tmpPaysStation,_tmpContactStation,_tmpHasPrestas);
          } else {
            // Returning null here is how a missing key reaches the caller; no exception is thrown
            // for an absent row.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally frees both even when the
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads every station, completing with an empty list rather than null when the table has no
  // rows.
  @Override
  public Object getAllStations(final Continuation<? super List<StationService>> $completion) {
    // shortDateEtape is a text column, so rows sort by string comparison, and SQLite places rows
    // whose shortDateEtape is NULL first in ascending order.
    final String _sql = "SELECT * FROM stations order by shortDateEtape";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StationService>>() {
      @Override
      @NonNull
      public List<StationService> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stationKey");
          final int _cursorIndexOfEpreuveId = CursorUtil.getColumnIndexOrThrow(_cursor, "epreuveId");
          final int _cursorIndexOfEtapeId = CursorUtil.getColumnIndexOrThrow(_cursor, "etapeId");
          final int _cursorIndexOfDateEtape = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEtape");
          final int _cursorIndexOfShortDateEtape = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDateEtape");
          final int _cursorIndexOfNumStation = CursorUtil.getColumnIndexOrThrow(_cursor, "numStation");
          final int _cursorIndexOfNomStation = CursorUtil.getColumnIndexOrThrow(_cursor, "nomStation");
          final int _cursorIndexOfAddr1Station = CursorUtil.getColumnIndexOrThrow(_cursor, "addr1Station");
          final int _cursorIndexOfAddr2Station = CursorUtil.getColumnIndexOrThrow(_cursor, "addr2Station");
          final int _cursorIndexOfCpStation = CursorUtil.getColumnIndexOrThrow(_cursor, "cpStation");
          final int _cursorIndexOfVilleStation = CursorUtil.getColumnIndexOrThrow(_cursor, "villeStation");
          final int _cursorIndexOfPaysStation = CursorUtil.getColumnIndexOrThrow(_cursor, "paysStation");
          final int _cursorIndexOfContactStation = CursorUtil.getColumnIndexOrThrow(_cursor, "contactStation");
          final int _cursorIndexOfHasPrestas = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPrestas");
          // The list is presized to the cursor's row count so adding every row never grows the
          // backing array.
          final List<StationService> _result = new ArrayList<StationService>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row exactly once and
          // does nothing on an empty table.
          while (_cursor.moveToNext()) {
            final StationService _item;
            final int _tmpStationKey;
            _tmpStationKey = _cursor.getInt(_cursorIndexOfStationKey);
            final int _tmpEpreuveId;
            _tmpEpreuveId = _cursor.getInt(_cursorIndexOfEpreuveId);
            final int _tmpEtapeId;
            _tmpEtapeId = _cursor.getInt(_cursorIndexOfEtapeId);
            final String _tmpDateEtape;
            if (_cursor.isNull(_cursorIndexOfDateEtape)) {
              _tmpDateEtape = null;
            } else {
              _tmpDateEtape = _cursor.getString(_cursorIndexOfDateEtape);
            }
            final String _tmpShortDateEtape;
            if (_cursor.isNull(_cursorIndexOfShortDateEtape)) {
              _tmpShortDateEtape = null;
            } else {
              _tmpShortDateEtape = _cursor.getString(_cursorIndexOfShortDateEtape);
            }
            final int _tmpNumStation;
            _tmpNumStation = _cursor.getInt(_cursorIndexOfNumStation);
            final String _tmpNomStation;
            if (_cursor.isNull(_cursorIndexOfNomStation)) {
              _tmpNomStation = null;
            } else {
              _tmpNomStation = _cursor.getString(_cursorIndexOfNomStation);
            }
            final String _tmpAddr1Station;
            if (_cursor.isNull(_cursorIndexOfAddr1Station)) {
              _tmpAddr1Station = null;
            } else {
              _tmpAddr1Station = _cursor.getString(_cursorIndexOfAddr1Station);
            }
            final String _tmpAddr2Station;
            if (_cursor.isNull(_cursorIndexOfAddr2Station)) {
              _tmpAddr2Station = null;
            } else {
              _tmpAddr2Station = _cursor.getString(_cursorIndexOfAddr2Station);
            }
            final String _tmpCpStation;
            if (_cursor.isNull(_cursorIndexOfCpStation)) {
              _tmpCpStation = null;
            } else {
              _tmpCpStation = _cursor.getString(_cursorIndexOfCpStation);
            }
            final String _tmpVilleStation;
            if (_cursor.isNull(_cursorIndexOfVilleStation)) {
              _tmpVilleStation = null;
            } else {
              _tmpVilleStation = _cursor.getString(_cursorIndexOfVilleStation);
            }
            final String _tmpPaysStation;
            if (_cursor.isNull(_cursorIndexOfPaysStation)) {
              _tmpPaysStation = null;
            } else {
              _tmpPaysStation = _cursor.getString(_cursorIndexOfPaysStation);
            }
            final String _tmpContactStation;
            if (_cursor.isNull(_cursorIndexOfContactStation)) {
              _tmpContactStation = null;
            } else {
              _tmpContactStation = _cursor.getString(_cursorIndexOfContactStation);
            }
            final boolean _tmpHasPrestas;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasPrestas);
            _tmpHasPrestas = _tmp != 0;
            _item = new StationService(_tmpStationKey,_tmpEpreuveId,_tmpEtapeId,_tmpDateEtape,_tmpShortDateEtape,_tmpNumStation,_tmpNomStation,_tmpAddr1Station,_tmpAddr2Station,_tmpCpStation,_tmpVilleStation,_tmpPaysStation,_tmpContactStation,_tmpHasPrestas);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs any caller-supplied SELECT and maps each row with the lenient mapper, so the query may
  // return a subset of the station columns.
  @Override
  protected Object getAllEntitiesAsync(final SupportSQLiteQuery sqLiteQuery,
      final Continuation<? super List<? extends StationService>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StationService>>() {
      @Override
      @NonNull
      public List<StationService> call() throws Exception {
        // The query object comes from the caller and is not a pooled RoomSQLiteQuery, so only the
        // cursor is closed below.
        final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
        try {
          final List<StationService> _result = new ArrayList<StationService>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The lenient mapper fills each column the query did not return with 0, null or false
            // instead of throwing.
            _result.add(__entityCursorConverter_comAaxAsostationserviceDatasModelsStationService(_cursor));
          }
          return _result;
        } finally {
          // The cursor is closed in finally so a mapping error does not leave it open.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Runs a caller-supplied counting query and reads the integer in its first column.
  @Override
  protected Object countElementsAsync(final SupportSQLiteQuery sqLiteQuery,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
        try {
          final Integer _result;
          // Only the first column of the first row is read; the query is expected to return a
          // single value such as COUNT(*).
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // A query that returns no row completes with 0 rather than null, so callers always
            // receive a number.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Runs the caller's statement as a query on the read path with the false flag, so unlike the
  // write methods above it is not wrapped in a transaction by this class.
  @Override
  protected Object deleteAll(final SupportSQLiteQuery sqLiteQuery,
      final Continuation<? super Object> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Object>() {
      @Override
      @Nullable
      public Object call() throws Exception {
        // The statement is executed by opening a cursor over it; its effect happens when SQLite
        // steps the statement.
        final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
        try {
          final Object _result;
          // When the statement yields a row, its first column is returned boxed as an Integer.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(0);
            _tmp = _tmp_1;
            _result = _tmp;
          } else {
            // When the statement yields no rows, which is the case for a plain DELETE, the result
            // is null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // All mapped fields are ints, strings or a boolean stored as an integer, so no type converter
  // classes are required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row without moving it; callers position the cursor first, and the
  // column lookups repeat for every row.
  private StationService __entityCursorConverter_comAaxAsostationserviceDatasModelsStationService(
      @NonNull final Cursor cursor) {
    // getColumnIndex returns -1 for a name the cursor lacks instead of throwing, which each field
    // below checks before reading.
    final int _cursorIndexOfStationKey = CursorUtil.getColumnIndex(cursor, "stationKey");
    final int _cursorIndexOfEpreuveId = CursorUtil.getColumnIndex(cursor, "epreuveId");
    final int _cursorIndexOfEtapeId = CursorUtil.getColumnIndex(cursor, "etapeId");
    final int _cursorIndexOfDateEtape = CursorUtil.getColumnIndex(cursor, "dateEtape");
    final int _cursorIndexOfShortDateEtape = CursorUtil.getColumnIndex(cursor, "shortDateEtape");
    final int _cursorIndexOfNumStation = CursorUtil.getColumnIndex(cursor, "numStation");
    final int _cursorIndexOfNomStation = CursorUtil.getColumnIndex(cursor, "nomStation");
    final int _cursorIndexOfAddr1Station = CursorUtil.getColumnIndex(cursor, "addr1Station");
    final int _cursorIndexOfAddr2Station = CursorUtil.getColumnIndex(cursor, "addr2Station");
    final int _cursorIndexOfCpStation = CursorUtil.getColumnIndex(cursor, "cpStation");
    final int _cursorIndexOfVilleStation = CursorUtil.getColumnIndex(cursor, "villeStation");
    final int _cursorIndexOfPaysStation = CursorUtil.getColumnIndex(cursor, "paysStation");
    final int _cursorIndexOfContactStation = CursorUtil.getColumnIndex(cursor, "contactStation");
    final int _cursorIndexOfHasPrestas = CursorUtil.getColumnIndex(cursor, "hasPrestas");
    final int _stationKey;
    // A missing integer column defaults to 0; for a query that selects only nomStation,
    // stationKey, epreuveId, etapeId and numStation all come back as 0.
    if (_cursorIndexOfStationKey == -1) {
      _stationKey = 0;
    } else {
      _stationKey = cursor.getInt(_cursorIndexOfStationKey);
    }
    final int _epreuveId;
    if (_cursorIndexOfEpreuveId == -1) {
      _epreuveId = 0;
    } else {
      _epreuveId = cursor.getInt(_cursorIndexOfEpreuveId);
    }
    final int _etapeId;
    if (_cursorIndexOfEtapeId == -1) {
      _etapeId = 0;
    } else {
      _etapeId = cursor.getInt(_cursorIndexOfEtapeId);
    }
    final String _dateEtape;
    // The -1 test comes first so isNull is never called with an invalid index; a missing text
    // column and a NULL value both give null.
    if (_cursorIndexOfDateEtape == -1 || cursor.isNull(_cursorIndexOfDateEtape)) {
      _dateEtape = null;
    } else {
      _dateEtape = cursor.getString(_cursorIndexOfDateEtape);
    }
    final String _shortDateEtape;
    if (_cursorIndexOfShortDateEtape == -1 || cursor.isNull(_cursorIndexOfShortDateEtape)) {
      _shortDateEtape = null;
    } else {
      _shortDateEtape = cursor.getString(_cursorIndexOfShortDateEtape);
    }
    final int _numStation;
    if (_cursorIndexOfNumStation == -1) {
      _numStation = 0;
    } else {
      _numStation = cursor.getInt(_cursorIndexOfNumStation);
    }
    final String _nomStation;
    if (_cursorIndexOfNomStation == -1 || cursor.isNull(_cursorIndexOfNomStation)) {
      _nomStation = null;
    } else {
      _nomStation = cursor.getString(_cursorIndexOfNomStation);
    }
    final String _addr1Station;
    if (_cursorIndexOfAddr1Station == -1 || cursor.isNull(_cursorIndexOfAddr1Station)) {
      _addr1Station = null;
    } else {
      _addr1Station = cursor.getString(_cursorIndexOfAddr1Station);
    }
    final String _addr2Station;
    if (_cursorIndexOfAddr2Station == -1 || cursor.isNull(_cursorIndexOfAddr2Station)) {
      _addr2Station = null;
    } else {
      _addr2Station = cursor.getString(_cursorIndexOfAddr2Station);
    }
    final String _cpStation;
    if (_cursorIndexOfCpStation == -1 || cursor.isNull(_cursorIndexOfCpStation)) {
      _cpStation = null;
    } else {
      _cpStation = cursor.getString(_cursorIndexOfCpStation);
    }
    final String _villeStation;
    if (_cursorIndexOfVilleStation == -1 || cursor.isNull(_cursorIndexOfVilleStation)) {
      _villeStation = null;
    } else {
      _villeStation = cursor.getString(_cursorIndexOfVilleStation);
    }
    final String _paysStation;
    if (_cursorIndexOfPaysStation == -1 || cursor.isNull(_cursorIndexOfPaysStation)) {
      _paysStation = null;
    } else {
      _paysStation = cursor.getString(_cursorIndexOfPaysStation);
    }
    final String _contactStation;
    if (_cursorIndexOfContactStation == -1 || cursor.isNull(_cursorIndexOfContactStation)) {
      _contactStation = null;
    } else {
      _contactStation = cursor.getString(_cursorIndexOfContactStation);
    }
    final boolean _hasPrestas;
    final int _tmp;
    // A missing hasPrestas column gives 0 here, which the next step turns into false.
    if (_cursorIndexOfHasPrestas == -1) {
      _tmp = 0;
    } else {
      _tmp = cursor.getInt(_cursorIndexOfHasPrestas);
    }
    // The same non-zero rule as the strict readers applies, so a stored 1 reads as true and a
    // missing column or a 0 reads as false.
    _hasPrestas = _tmp != 0;
    return new StationService(_stationKey,_epreuveId,_etapeId,_dateEtape,_shortDateEtape,_numStation,_nomStation,_addr1Station,_addr2Station,_cpStation,_villeStation,_paysStation,_contactStation,_hasPrestas);
  }
}
