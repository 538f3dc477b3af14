/*
 * Implements ProduitDao on a Room database. Writes to the produits and stations tables go through
 * two upsertion adapters built once in the constructor. Reads run either SQL fixed in this class
 * or a query passed in by the caller. Each suspending method hands a Callable to
 * CoroutinesRoom.execute, which runs it off the calling thread and resumes the given continuation
 * with its result. Writes wrap their work in an explicit transaction, while reads build a list or
 * a single value from a Cursor and close it in a finally block. Rows of produits become Produit
 * objects through one private converter that finds columns by name.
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

import com.melverex.asostationservice.datas.model.Produit;
import com.melverex.asostationservice.datas.models.StationService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, which covers the Room
 * adapter and query calls below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProduitDao_Impl extends ProduitDao {
  // Shared by every adapter and query; all transactions and cursors in this class are opened on
  // this one database.
  private final RoomDatabase __db;

  // Upserts into produits: it first tries the INSERT and, if that fails on a uniqueness conflict,
  // runs the UPDATE keyed on uuid instead.
  private final EntityUpsertionAdapter<Produit> __upsertionAdapterOfProduit;

  // Same insert-then-update scheme for the stations table, with stationKey as the update key.
  private final EntityUpsertionAdapter<StationService> __upsertionAdapterOfStationService;

  // Both adapters are built once here and their compiled statements are reused by the DAO methods,
  // so the column order in each SQL string must keep matching the bind indices below.
  public ProduitDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfProduit = new EntityUpsertionAdapter<Produit>(new EntityInsertionAdapter<Produit>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound uuid of 0 into SQL NULL, so a Produit whose uuid is still 0 is
        // stored with NULL in that column rather than the value 0.
        return "INSERT INTO `produits` (`keyProd`,`libelProd`,`typeProd`,`uuid`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Produit entity) {
        // bindString does not accept null, so each nullable text field is checked first and bound
        // as SQL NULL when absent; indices are 1-based and follow the column list in the INSERT.
        if (entity.getKeyProd() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKeyProd());
        }
        if (entity.getLibelProd() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLibelProd());
        }
        if (entity.getTypeProd() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTypeProd());
        }
        // uuid is a primitive here, so it is always bound; a value of 0 then goes through the
        // nullif in the SQL.
        statement.bindLong(4, entity.getUuid());
      }
    }, new EntityDeletionOrUpdateAdapter<Produit>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Used only after the INSERT hits a uniqueness conflict; it rewrites every column of the
        // row whose uuid matches the entity's.
        return "UPDATE `produits` SET `keyProd` = ?,`libelProd` = ?,`typeProd` = ?,`uuid` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Produit entity) {
        if (entity.getKeyProd() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKeyProd());
        }
        if (entity.getLibelProd() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLibelProd());
        }
        if (entity.getTypeProd() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTypeProd());
        }
        statement.bindLong(4, entity.getUuid());
        // uuid is bound twice, as the new value for parameter 4 and as the WHERE key for parameter
        // 5, so the matched row keeps the same uuid.
        statement.bindLong(5, entity.getUuid());
      }
    });
    this.__upsertionAdapterOfStationService = new EntityUpsertionAdapter<StationService>(new EntityInsertionAdapter<StationService>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike produits, there is no nullif here: stationKey is bound exactly as given, so 0 is
        // written as a real key.
        return "INSERT INTO `stations` (`stationKey`,`epreuveId`,`etapeId`,`dateEtape`,`shortDateEtape`,`numStation`,`nomStation`,`addr1Station`,`addr2Station`,`cpStation`,`villeStation`,`paysStation`,`contactStation`,`hasPrestas`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StationService entity) {
        // The three id fields are primitives and are always bound; only the text fields further
        // down need null checks.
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
        // The boolean is stored as an integer, so true becomes 1 and false becomes 0.
        statement.bindLong(14, entity.getHasPrestas() ? 1L : 0L);
      }
    }, new EntityDeletionOrUpdateAdapter<StationService>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Updates all fourteen columns of the station whose stationKey matches; the conflicting
        // key from the failed insert is the same value bound again at index 15.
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
        statement.bindLong(14, entity.getHasPrestas() ? 1L : 0L);
        // stationKey also serves as the WHERE key, so the update never moves a row to a different
        // key.
        statement.bindLong(15, entity.getStationKey());
      }
    });
  }

  // Upserts the whole array inside one transaction and resumes with one row id per element, in
  // input order. Room's upsert puts -1 in the list for elements that were updated rather than
  // inserted.
  @Override
  public Object insertAllItems(final Produit[] entity, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // If any element throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // the earlier upserts of the batch, so none of them are kept.
        __db.beginTransaction();
        try {
          final List<Long> _result = __upsertionAdapterOfProduit.upsertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Upserts a single station in a transaction and resumes with Unit, so callers get no row id
  // back.
  @Override
  public Object insertStation(final StationService station,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfStationService.upsert(station);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the keyProd of every Carburant row whose key starts with D. SQLite LIKE ignores ASCII
  // case by default, so a key such as "d10" also matches.
  @Override
  public Object getDiesel(final Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT keyProd FROM produits WHERE typeProd='Carburant' AND keyProd LIKE 'D%'";
    // The query takes no arguments, hence 0. The pooled statement comes from acquire and must be
    // given back through release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front; an empty result yields an empty list, never null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, and both steps run
          // even when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getEssence(final Continuation<? super List<String>> continuation) {
    // The complement of getDiesel among Carburant rows. A row with NULL keyProd appears in neither
    // list, because NULL LIKE and NULL NOT LIKE both evaluate to NULL, not true.
    final String _sql = "SELECT keyProd FROM produits WHERE typeProd='Carburant' AND keyProd NOT LIKE 'D%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs a caller-built query and maps each row to a Produit. Because columns are looked up by
  // name, the query may select any subset of the produits columns.
  @Override
  protected Object getAllEntitiesAsync(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends Produit>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Produit>>() {
      @Override
      @NonNull
      public List<Produit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Produit> _result = new ArrayList<Produit>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Produit _item;
            _item = __entityCursorConverter_comAaxAsostationserviceDatasModelProduit(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object belongs to the caller and is not
          // released by this method.
          _cursor.close();
        }
      }
    }, continuation);
  }

  // Reads the first column of the first row as an int, which suits a SELECT COUNT(*) query.
  @Override
  protected Object countElementsAsync(final SupportSQLiteQuery query,
      final Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          // An empty result gives 0 instead of null, so callers always receive a number.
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
    }, continuation);
  }

  // Runs the caller's statement through a cursor, not inside a transaction, and returns the first
  // column of the first row boxed as an Integer. When the statement produces no rows, the result
  // is null.
  @Override
  protected Object deleteAll(final SupportSQLiteQuery query, final Continuation<? super Object> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Object>() {
      @Override
      @Nullable
      public Object call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Object _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(0);
            _tmp = _tmp_1;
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

  // This DAO needs no type converters, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a Produit from the cursor's current row; the caller must have moved the cursor onto a
  // row first. For example, with a query selecting only keyProd, the Produit gets that key, null
  // for libelProd and typeProd, and 0 for uuid.
  private Produit __entityCursorConverter_comAaxAsostationserviceDatasModelProduit(@NonNull final Cursor cursor) {
    final String _result;
    final int _cursorIndexOfKeyProd = CursorUtil.getColumnIndex(cursor, "keyProd");
    final int _cursorIndexOfLibelProd = CursorUtil.getColumnIndex(cursor, "libelProd");
    final int _cursorIndexOfTypeProd = CursorUtil.getColumnIndex(cursor, "typeProd");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    // getColumnIndex yields -1 for a column the query did not select; both that case and a stored
    // NULL leave the field null.
    final boolean _isCursorIndexValid = _cursorIndexOfKeyProd != -1 && !cursor.isNull(_cursorIndexOfKeyProd);
    if (_isCursorIndexValid) {
      _result = cursor.getString(_cursorIndexOfKeyProd);
    } else {
      _result = null;
    }
    final String _result_1;
    final int _cursorIndexOfLibelProd_1 = _cursorIndexOfLibelProd;
    final boolean _isCursorIndexValid_1 = _cursorIndexOfLibelProd_1 != -1 && !cursor.isNull(_cursorIndexOfLibelProd_1);
    if (_isCursorIndexValid_1) {
      _result_1 = cursor.getString(_cursorIndexOfLibelProd_1);
    } else {
      _result_1 = null;
    }
    final String _result_2;
    final int _cursorIndexOfTypeProd_1 = _cursorIndexOfTypeProd;
    final boolean _isCursorIndexValid_2 = _cursorIndexOfTypeProd_1 != -1 && !cursor.isNull(_cursorIndexOfTypeProd_1);
    if (_isCursorIndexValid_2) {
      _result_2 = cursor.getString(_cursorIndexOfTypeProd_1);
    } else {
      _result_2 = null;
    }
    final int _tmpUuid;
    final int _cursorIndexOfUuid_1 = _cursorIndexOfUuid;
    // Only a missing column falls back to 0 here; isNull is not checked for uuid.
    final boolean _isCursorIndexValid_3 = _cursorIndexOfUuid_1 != -1;
    if (_isCursorIndexValid_3) {
      _tmpUuid = cursor.getInt(_cursorIndexOfUuid_1);
    } else {
      _tmpUuid = 0;
    }
    // The arguments are passed positionally in the order key, label, type, uuid, so they must
    // follow the parameter order of Produit's constructor.
    final Produit _entity = new Produit(_result,_result_1,_result_2,_tmpUuid);
    return _entity;
  }
}
