/*
 * Stores and reads Autre rows of the `autres` table, and upserts StationService rows into
 * `stations`, through Room on the shared RoomDatabase. Each upsertion adapter built in the
 * constructor pairs an INSERT with an UPDATE keyed on the primary key; Room's upsert tries the
 * insert and falls back to the update when the insert hits a uniqueness conflict. Writes run
 * inside a transaction, while reads map cursor rows to Autre by column name. Every public method
 * takes a Continuation and hands its Callable to CoroutinesRoom.execute, so the database work runs
 * off the caller's thread and its result resumes the suspended caller.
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

import com.melverex.asostationservice.datas.models.Autre;
import com.melverex.asostationservice.datas.models.StationService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AutreDao_Impl extends AutreDao {
  // The single database handle shared by all four adapters and every query, and the object on
  // which the write transactions are opened and closed.
  private final RoomDatabase __db;

  // Upsert path for Autre, keyed on autreId; used only by insertAllItems.
  private final EntityUpsertionAdapter<Autre> __upsertionAdapterOfAutre;

  // Upsert path for StationService, keyed on stationKey; used only by insertStation.
  private final EntityUpsertionAdapter<StationService> __upsertionAdapterOfStationService;

  // Builds both adapters once per DAO instance, so their SQL strings are fixed here and each write
  // reuses them.
  public AutreDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfAutre = new EntityUpsertionAdapter<Autre>(new EntityInsertionAdapter<Autre>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an autreId of 0 as NULL, so a new Autre built with id 0 can have its
        // key assigned by SQLite when that column is an integer primary key, while an id such as
        // 12 is inserted as 12.
        return "INSERT INTO `autres` (`autreId`,`stationId`,`typeProd`,`libelProd`,`unite`,`pu`,`tva`,`ttc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Autre entity) {
        // Parameter indices 1 to 8 follow the column order of the INSERT above, so a change to one
        // must be mirrored in the other.
        statement.bindLong(1, entity.getAutreId());
        statement.bindLong(2, entity.getStationId());
        // Nullable text fields bind SQL NULL explicitly, because a String parameter cannot be
        // bound as null.
        if (entity.getTypeProd() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTypeProd());
        }
        if (entity.getLibelProd() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLibelProd());
        }
        if (entity.getUnite() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUnite());
        }
        // pu, tva and ttc are nullable Floats; a present value is unboxed and widened to double
        // for binding, and getAutres narrows it back with getFloat.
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
    }, new EntityDeletionOrUpdateAdapter<Autre>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list rewrites autreId as well, but index 9 binds the same id in the WHERE
        // clause, so the key itself never changes.
        return "UPDATE `autres` SET `autreId` = ?,`stationId` = ?,`typeProd` = ?,`libelProd` = ?,`unite` = ?,`pu` = ?,`tva` = ?,`ttc` = ? WHERE `autreId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Autre entity) {
        statement.bindLong(1, entity.getAutreId());
        statement.bindLong(2, entity.getStationId());
        if (entity.getTypeProd() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTypeProd());
        }
        if (entity.getLibelProd() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLibelProd());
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
        // Index 9 is the WHERE key; it is the entity's current autreId, so the update targets the
        // row that blocked the insert.
        statement.bindLong(9, entity.getAutreId());
      }
    });
    this.__upsertionAdapterOfStationService = new EntityUpsertionAdapter<StationService>(new EntityInsertionAdapter<StationService>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the Autre insert, stationKey is bound as given with no nullif, so a key of 0 is
        // stored as 0.
        return "INSERT INTO `stations` (`stationKey`,`epreuveId`,`etapeId`,`dateEtape`,`shortDateEtape`,`numStation`,`nomStation`,`addr1Station`,`addr2Station`,`cpStation`,`villeStation`,`paysStation`,`contactStation`,`hasPrestas`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StationService entity) {
        // Indices 1 to 14 match the column list of the INSERT above in order.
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
        // hasPrestas is kept as an integer, 1 for true and 0 for false.
        final int _tmp = entity.getHasPrestas() ? 1 : 0;
        statement.bindLong(14, _tmp);
      }
    }, new EntityDeletionOrUpdateAdapter<StationService>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list includes stationKey, and index 15 binds the same key in the WHERE clause,
        // leaving the row's key unchanged.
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
        // Index 15 is the WHERE key that selects the row to update.
        statement.bindLong(15, entity.getStationKey());
      }
    });
  }

  // Upserts every element of the array in one transaction, so either all rows are written or, if
  // one write throws, none are; the list of ids from the adapter, one per entity, is the suspended
  // result.
  @Override
  public Object insertAllItems(final Autre[] entity,
      final Continuation<? super List<Long>> continuation) {
    // The true argument marks the work as transactional, so Room runs it on its transaction
    // executor rather than the query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The transaction opens before the try so the finally always pairs it with endTransaction;
        // setTransactionSuccessful is reached only if the upsert returned, otherwise
        // endTransaction rolls the writes back.
        __db.beginTransaction();
        try {
          final List<Long> _result = __upsertionAdapterOfAutre.upsertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Upserts one station in its own transaction and completes with Unit, since the caller only
  // needs to know the write finished.
  @Override
  public Object insertStation(final StationService station,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Single-entity upsert: insert, or update the existing row when stationKey already
          // exists.
          __upsertionAdapterOfStationService.upsert(station);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns all Autre rows whose stationId equals id, in the order SQLite yields them; an id with
  // no rows gives an empty list, never null.
  @Override
  public Object getAutres(final int id, final Continuation<? super List<Autre>> continuation) {
    final String _sql = "SELECT * FROM autres WHERE stationId=?";
    // The statement comes from Room's shared pool with room for one argument and must be released
    // after use, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The cancellation signal ties the query to the coroutine, so cancelling the caller can abort
    // a running read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is needed for this single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Autre>>() {
      @Override
      @NonNull
      public List<Autre> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once per query, before the loop; OrThrow fails fast if a
          // column is missing from the result, unlike the tolerant converter further down.
          final int _cursorIndexOfAutreId = CursorUtil.getColumnIndexOrThrow(_cursor, "autreId");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfTypeProd = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProd");
          final int _cursorIndexOfLibelProd = CursorUtil.getColumnIndexOrThrow(_cursor, "libelProd");
          final int _cursorIndexOfUnite = CursorUtil.getColumnIndexOrThrow(_cursor, "unite");
          final int _cursorIndexOfPu = CursorUtil.getColumnIndexOrThrow(_cursor, "pu");
          final int _cursorIndexOfTva = CursorUtil.getColumnIndexOrThrow(_cursor, "tva");
          final int _cursorIndexOfTtc = CursorUtil.getColumnIndexOrThrow(_cursor, "ttc");
          // The list is presized to the row count so it does not grow while rows are added.
          final List<Autre> _result = new ArrayList<Autre>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Autre _item;
            final int _tmpAutreId;
            // autreId and stationId are read as plain ints with no null check, matching the
            // non-null int parameters of the Autre constructor.
            _tmpAutreId = _cursor.getInt(_cursorIndexOfAutreId);
            final int _tmpStationId;
            _tmpStationId = _cursor.getInt(_cursorIndexOfStationId);
            final String _tmpTypeProd;
            if (_cursor.isNull(_cursorIndexOfTypeProd)) {
              _tmpTypeProd = null;
            } else {
              _tmpTypeProd = _cursor.getString(_cursorIndexOfTypeProd);
            }
            final String _tmpLibelProd;
            if (_cursor.isNull(_cursorIndexOfLibelProd)) {
              _tmpLibelProd = null;
            } else {
              _tmpLibelProd = _cursor.getString(_cursorIndexOfLibelProd);
            }
            final String _tmpUnite;
            if (_cursor.isNull(_cursorIndexOfUnite)) {
              _tmpUnite = null;
            } else {
              _tmpUnite = _cursor.getString(_cursorIndexOfUnite);
            }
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
            // Argument order must match the Autre constructor: id, station, type, label, unit, pu,
            // tva, ttc.
            _item = new Autre(_tmpAutreId,_tmpStationId,_tmpTypeProd,_tmpLibelProd,_tmpUnite,_tmpPu,_tmpTva,_tmpTtc);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even if mapping throws; the
          // statement must not be reused after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs a caller-built query, typically from the base AutreDao, and maps every row to Autre with
  // the tolerant converter, so queries that select only some columns still work.
  @Override
  protected Object getAllEntitiesAsync(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends Autre>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Autre>>() {
      @Override
      @NonNull
      public List<Autre> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Autre> _result = new ArrayList<Autre>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Autre _item;
            // The converter looks up the column indices again for each row, which keeps it
            // independent of the query's projection.
            _item = __entityCursorConverter_comAaxAsostationserviceDatasModelsAutre(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  // Returns the integer in the first column of the first row, as a COUNT(*) query yields; for a
  // single row holding 5 the result is 5, and a query returning no rows gives 0.
  @Override
  protected Object countElementsAsync(final SupportSQLiteQuery query,
      final Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final int _result;
          // moveToFirst is false on an empty cursor, which is what selects the 0 fallback.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  // Runs the supplied query as a read and returns the first column of its first row boxed as an
  // Integer, or null when the query yields no row.
  @Override
  protected Object deleteAll(final SupportSQLiteQuery query,
      final Continuation<? super Object> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Like the other reads, this passes false, so the query runs outside a transaction, and the
    // cancellation signal can abort it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Object>() {
      @Override
      @Nullable
      public Object call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Object _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  // The Autre and StationService mappings use only plain column types, so no Room type converters
  // are declared and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one Autre from the cursor's current row without requiring every column: a missing
  // column, index -1, gives 0 for the int fields and null for the others. For example, a row from
  // SELECT autreId, pu FROM autres becomes an Autre with its id and pu, stationId 0 and all text
  // fields and tva and ttc null.
  private Autre __entityCursorConverter_comAaxAsostationserviceDatasModelsAutre(
      @NonNull final Cursor cursor) {
    final Autre _entity;
    final int _cursorIndexOfAutreId = CursorUtil.getColumnIndex(cursor, "autreId");
    final int _cursorIndexOfStationId = CursorUtil.getColumnIndex(cursor, "stationId");
    final int _cursorIndexOfTypeProd = CursorUtil.getColumnIndex(cursor, "typeProd");
    final int _cursorIndexOfLibelProd = CursorUtil.getColumnIndex(cursor, "libelProd");
    final int _cursorIndexOfUnite = CursorUtil.getColumnIndex(cursor, "unite");
    final int _cursorIndexOfPu = CursorUtil.getColumnIndex(cursor, "pu");
    final int _cursorIndexOfTva = CursorUtil.getColumnIndex(cursor, "tva");
    final int _cursorIndexOfTtc = CursorUtil.getColumnIndex(cursor, "ttc");
    final int _tmpAutreId;
    // A column absent from the projection is not an error here; the int field falls back to 0.
    if (_cursorIndexOfAutreId == -1) {
      _tmpAutreId = 0;
    } else {
      _tmpAutreId = cursor.getInt(_cursorIndexOfAutreId);
    }
    final int _tmpStationId;
    if (_cursorIndexOfStationId == -1) {
      _tmpStationId = 0;
    } else {
      _tmpStationId = cursor.getInt(_cursorIndexOfStationId);
    }
    final String _tmpTypeProd;
    if (_cursorIndexOfTypeProd == -1) {
      _tmpTypeProd = null;
    } else {
      // A present column can still hold SQL NULL, so the nullable fields check both absence and
      // NULL before reading.
      if (cursor.isNull(_cursorIndexOfTypeProd)) {
        _tmpTypeProd = null;
      } else {
        _tmpTypeProd = cursor.getString(_cursorIndexOfTypeProd);
      }
    }
    final String _tmpLibelProd;
    if (_cursorIndexOfLibelProd == -1) {
      _tmpLibelProd = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLibelProd)) {
        _tmpLibelProd = null;
      } else {
        _tmpLibelProd = cursor.getString(_cursorIndexOfLibelProd);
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
      // pu, tva and ttc are read with getFloat, narrowing the double values that the adapters
      // bound.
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
    // Uses the same constructor argument order as getAutres, so both read paths yield identical
    // objects for full rows.
    _entity = new Autre(_tmpAutreId,_tmpStationId,_tmpTypeProd,_tmpLibelProd,_tmpUnite,_tmpPu,_tmpTva,_tmpTtc);
    return _entity;
  }
}
