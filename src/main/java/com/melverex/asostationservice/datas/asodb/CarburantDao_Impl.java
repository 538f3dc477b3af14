/*
 * Stores and reads fuel rows (table carburants) and station rows (table stations) in a Room
 * database, with every public method returning its result through a Kotlin coroutine Continuation.
 * The constructor builds one upsert adapter per entity, each pairing an INSERT with an UPDATE
 * keyed on the primary key, and the two write methods run them inside an explicit transaction. The
 * read methods bind their arguments to pooled RoomSQLiteQuery objects or take a caller-built
 * SupportSQLiteQuery, run it on a cancellable query, and turn the cursor rows into Carburant
 * objects or an integer. The only state shared between calls is the database handle and the two
 * adapters, which are created once and reused by every write.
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

import com.melverex.asostationservice.datas.models.Carburant;
import com.melverex.asostationservice.datas.models.StationService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarburantDao_Impl extends CarburantDao {
  // Database handle used by every adapter, query and transaction in this class; all writes and
  // reads go through it.
  private final RoomDatabase __db;

  // Upsert path for Carburant rows: tries the INSERT below and, per Room's upsert adapter, falls
  // back to the UPDATE when the insert hits a unique-key conflict.
  private final EntityUpsertionAdapter<Carburant> __upsertionAdapterOfCarburant;

  // Same insert-then-update pairing for StationService rows, used only by insertStation.
  private final EntityUpsertionAdapter<StationService> __upsertionAdapterOfStationService;

  // Both adapters are built eagerly here so their SQL strings and bind logic exist before any
  // coroutine call, and each adapter compiles its statement against the same database passed in.
  public CarburantDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfCarburant = new EntityUpsertionAdapter<Carburant>(new EntityInsertionAdapter<Carburant>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, so a Carburant built with carburantId 0
        // is inserted without an explicit id of 0; any other id, say 7, is written as 7.
        return "INSERT INTO `carburants` (`carburantId`,`stationId`,`type`,`nom`,`unite`,`pu`,`tva`,`ttc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Carburant entity) {
        // Parameter positions 1 to 8 must follow the column list in createQuery; swapping two
        // binds would silently write values into the wrong columns.
        statement.bindLong(1, entity.getCarburantId());
        statement.bindLong(2, entity.getStationId());
        // Nullable text and number fields are bound with bindNull when absent, because the typed
        // bind calls take a non-null value.
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getNom() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNom());
        }
        if (entity.getUnite() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUnite());
        }
        // The price fields pu, tva and ttc are written with bindDouble, and the readers below
        // bring them back with getFloat into Float.
        if (entity.getPu() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPu());
        }
        if (entity.getTva() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getTva());
        }
        if (entity.getTtc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getTtc());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Carburant>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The UPDATE rewrites every column, including carburantId itself, and matches the row by
        // the old key bound at position 9.
        return "UPDATE `carburants` SET `carburantId` = ?,`stationId` = ?,`type` = ?,`nom` = ?,`unite` = ?,`pu` = ?,`tva` = ?,`ttc` = ? WHERE `carburantId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Carburant entity) {
        statement.bindLong(1, entity.getCarburantId());
        statement.bindLong(2, entity.getStationId());
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getNom() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNom());
        }
        if (entity.getUnite() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUnite());
        }
        if (entity.getPu() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPu());
        }
        if (entity.getTva() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getTva());
        }
        if (entity.getTtc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getTtc());
        }
        // The ninth parameter is the WHERE key; it uses the same id as position 1, so an update
        // never moves the row to a different key.
        statement.bindLong(9, entity.getCarburantId());
      }
    });
    this.__upsertionAdapterOfStationService = new EntityUpsertionAdapter<StationService>(new EntityInsertionAdapter<StationService>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the fuel insert, stationKey is bound as-is with no nullif, so a key of 0 is
        // stored as 0.
        return "INSERT INTO `stations` (`stationKey`,`epreuveId`,`etapeId`,`dateEtape`,`shortDateEtape`,`numStation`,`nomStation`,`addr1Station`,`addr2Station`,`cpStation`,`villeStation`,`paysStation`,`contactStation`,`hasPrestas`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StationService entity) {
        // Positions 1 to 14 mirror the column list above; integer fields need no null check, text
        // fields do.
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
        // The boolean hasPrestas is kept as an integer column: true becomes 1, false becomes 0.
        final int _tmp = entity.getHasPrestas() ? 1 : 0;
        statement.bindLong(14, _tmp);
      }
    }, new EntityDeletionOrUpdateAdapter<StationService>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Full-row UPDATE for a station, matched by the stationKey bound at position 15.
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
        // Position 15 feeds the WHERE clause with the same key as position 1.
        statement.bindLong(15, entity.getStationKey());
      }
    });
  }

  // Upserts an array of fuel rows and resolves to the list of row ids reported by the adapter, in
  // array order.
  @Override
  public Object insertAllItems(final Carburant[] carburants,
      final Continuation<? super List<Long>> $completion) {
    // The second argument true asks Room to run the callable as a write transaction on its
    // transaction executor, so the call suspends instead of blocking the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The explicit transaction makes the whole array one unit: if any row's upsert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every earlier row.
        __db.beginTransaction();
        try {
          // Each element is inserted, or updated on a key conflict, one after another inside the
          // open transaction.
          final List<Long> _result = __upsertionAdapterOfCarburant.upsertAndReturnIdsList(carburants);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction in finally runs on success and on failure; without it the transaction
          // would stay open and block later writes.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Upserts one station and resolves to Unit, inside its own transaction like insertAllItems.
  @Override
  public Object insertStation(final StationService station,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A conflict on stationKey turns this into an update of the existing station row instead
          // of an error.
          __upsertionAdapterOfStationService.upsert(station);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads every fuel row whose stationId equals the argument; an unknown station gives an empty
  // list, not null.
  @Override
  public Object getCarburants(final int stationId, final Continuation<? super List<Carburant>> $completion) {
    final String _sql = "SELECT * FROM carburants WHERE stationId=?";
    // acquire takes a statement with one argument slot from Room's pool; it is handed back by
    // release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stationId);
    // The cancellation signal lets a cancelled coroutine abort the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Carburant>>() {
      @Override
      @NonNull
      public List<Carburant> call() throws Exception {
        // The false argument means the query runs outside a transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups use getColumnIndexOrThrow because SELECT * must return all eight
          // columns; a missing one throws instead of defaulting.
          final int _cursorIndexOfCarburantId = CursorUtil.getColumnIndexOrThrow(_cursor, "carburantId");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNom = CursorUtil.getColumnIndexOrThrow(_cursor, "nom");
          final int _cursorIndexOfUnite = CursorUtil.getColumnIndexOrThrow(_cursor, "unite");
          final int _cursorIndexOfPu = CursorUtil.getColumnIndexOrThrow(_cursor, "pu");
          final int _cursorIndexOfTva = CursorUtil.getColumnIndexOrThrow(_cursor, "tva");
          final int _cursorIndexOfTtc = CursorUtil.getColumnIndexOrThrow(_cursor, "ttc");
          // The list is presized to the cursor's row count, so a station with three fuels
          // allocates room for exactly three items.
          final List<Carburant> _result = new ArrayList<Carburant>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Carburant _item;
            final int _tmpCarburantId;
            _tmpCarburantId = _cursor.getInt(_cursorIndexOfCarburantId);
            final int _tmpStationId;
            _tmpStationId = _cursor.getInt(_cursorIndexOfStationId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpNom;
            if (_cursor.isNull(_cursorIndexOfNom)) {
              _tmpNom = null;
            } else {
              _tmpNom = _cursor.getString(_cursorIndexOfNom);
            }
            final String _tmpUnite;
            if (_cursor.isNull(_cursorIndexOfUnite)) {
              _tmpUnite = null;
            } else {
              _tmpUnite = _cursor.getString(_cursorIndexOfUnite);
            }
            // Numeric columns are read with getFloat to match the Float constructor arguments,
            // keeping SQL NULL as a null Float.
            final Float _tmpPu;
            if (_cursor.isNull(_cursorIndexOfPu)) {
              _tmpPu = null;
            } else {
              _tmpPu = _cursor.getFloat(_cursorIndexOfPu);
            }
            final Float _tmpTva;
            if (_cursor.isNull(_cursorIndexOfTva)) {
              _tmpTva = null;
            } else {
              _tmpTva = _cursor.getFloat(_cursorIndexOfTva);
            }
            final Float _tmpTtc;
            if (_cursor.isNull(_cursorIndexOfTtc)) {
              _tmpTtc = null;
            } else {
              _tmpTtc = _cursor.getFloat(_cursorIndexOfTtc);
            }
            // Constructor arguments follow the same order as the INSERT column list: id, station,
            // type, nom, unite, pu, tva, ttc.
            _item = new Carburant(_tmpCarburantId,_tmpStationId,_tmpType,_tmpNom,_tmpUnite,_tmpPu,_tmpTva,_tmpTtc);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released only after the cursor is closed, returning it to the pool
          // for the next acquire.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resolves to the number of fuel rows for a station; COUNT(carburantId) counts only rows with a
  // non-null id.
  @Override
  public Object countPrestas(final int stationId, final Continuation<? super Integer> $completion) {
    // An aggregate without GROUP BY returns exactly one row, so a station with no fuels yields a
    // count of 0, not an empty cursor.
    final String _sql = "SELECT COUNT(carburantId) FROM carburants WHERE stationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stationId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The fallback to 0 covers a cursor with no first row; otherwise the count sits in
          // column 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs a caller-built query and maps each row through the tolerant converter below, so queries
  // that select only some columns still produce Carburant objects.
  @Override
  protected Object getAllEntitiesAsync(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends Carburant>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Carburant>>() {
      @Override
      @NonNull
      public List<Carburant> call() throws Exception {
        // The query object belongs to the caller, so only the cursor is closed here and nothing is
        // released back to a pool.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Carburant> _result = new ArrayList<Carburant>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Carburant _item;
            _item = __entityCursorConverter_comAaxAsostationserviceDatasModelsCarburant(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even if a row conversion throws.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Runs a caller-built query and returns the integer in the first column of the first row, or 0
  // when the query returns no rows.
  @Override
  protected Object countElementsAsync(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          // Only column 0 of the first row is read; extra rows or columns are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Runs the given query through a cursor and returns the first column of the first row as an
  // Integer, or null when there is no row.
  @Override
  protected Object deleteAll(final SupportSQLiteQuery query, final Continuation<? super Object> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Object>() {
      @Override
      @Nullable
      public Object call() throws Exception {
        // Executed with inTransaction false and no explicit transaction, unlike the two write
        // methods above.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // Here an empty result gives null, whereas countElementsAsync gives 0 for the same
            // case.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column maps to a plain Java type and needs no type
  // converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one Carburant from the cursor's current row without moving the cursor; the caller
  // advances it.
  private Carburant __entityCursorConverter_comAaxAsostationserviceDatasModelsCarburant(
      @NonNull final Cursor cursor) {
    // getColumnIndex returns -1 for absent columns instead of throwing, so each field below checks
    // for -1 before reading.
    final int _cursorIndexOfCarburantId = CursorUtil.getColumnIndex(cursor, "carburantId");
    final int _cursorIndexOfStationId = CursorUtil.getColumnIndex(cursor, "stationId");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfNom = CursorUtil.getColumnIndex(cursor, "nom");
    final int _cursorIndexOfUnite = CursorUtil.getColumnIndex(cursor, "unite");
    final int _cursorIndexOfPu = CursorUtil.getColumnIndex(cursor, "pu");
    final int _cursorIndexOfTva = CursorUtil.getColumnIndex(cursor, "tva");
    final int _cursorIndexOfTtc = CursorUtil.getColumnIndex(cursor, "ttc");
    final int _tmpCarburantId;
    // A missing integer column defaults to 0 and a missing text or number column to null; a query
    // selecting only nom and pu gives ids of 0 and null for the other fields.
    if (_cursorIndexOfCarburantId == -1) {
      _tmpCarburantId = 0;
    } else {
      _tmpCarburantId = cursor.getInt(_cursorIndexOfCarburantId);
    }
    final int _tmpStationId;
    if (_cursorIndexOfStationId == -1) {
      _tmpStationId = 0;
    } else {
      _tmpStationId = cursor.getInt(_cursorIndexOfStationId);
    }
    final String _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
    }
    final String _tmpNom;
    if (_cursorIndexOfNom == -1) {
      _tmpNom = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNom)) {
        _tmpNom = null;
      } else {
        _tmpNom = cursor.getString(_cursorIndexOfNom);
      }
    }
    final String _tmpUnite;
    if (_cursorIndexOfUnite == -1) {
      _tmpUnite = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUnite)) {
        _tmpUnite = null;
      } else {
        _tmpUnite = cursor.getString(_cursorIndexOfUnite);
      }
    }
    final Float _tmpPu;
    if (_cursorIndexOfPu == -1) {
      _tmpPu = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPu)) {
        _tmpPu = null;
      } else {
        _tmpPu = cursor.getFloat(_cursorIndexOfPu);
      }
    }
    final Float _tmpTva;
    if (_cursorIndexOfTva == -1) {
      _tmpTva = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTva)) {
        _tmpTva = null;
      } else {
        _tmpTva = cursor.getFloat(_cursorIndexOfTva);
      }
    }
    final Float _tmpTtc;
    if (_cursorIndexOfTtc == -1) {
      _tmpTtc = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTtc)) {
        _tmpTtc = null;
      } else {
        _tmpTtc = cursor.getFloat(_cursorIndexOfTtc);
      }
    }
    // Same argument order as in getCarburants, so both read paths yield identical objects for a
    // full row.
    return new Carburant(_tmpCarburantId, _tmpStationId, _tmpType, _tmpNom, _tmpUnite, _tmpPu, _tmpTva, _tmpTtc);
  }
}
