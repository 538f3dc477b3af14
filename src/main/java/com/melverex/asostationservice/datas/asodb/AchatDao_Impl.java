/*
 * Stores purchase rows in table achats and station rows in table stations, and reads purchases
 * back as AchatPlus objects. Each public operation is wrapped in CoroutinesRoom.execute so callers
 * can suspend on it. Writes use statements and upsert adapters built once in the constructor: each
 * upsert tries the INSERT first and runs the matching UPDATE when the insert hits a key conflict.
 * Every write opens its own transaction on the shared __db. Reads map cursor columns to AchatPlus,
 * converting KindAchat to and from the text of its constant name with the two private helpers.
 */
package com.melverex.asostationservice.datas.asodb;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melverex.asostationservice.datas.models.AchatPlus;
import com.melverex.asostationservice.datas.models.KindAchat;
import com.melverex.asostationservice.datas.models.StationService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AchatDao_Impl extends AchatDao {
  // Database handle shared by every statement, adapter and query in this class; all transactions
  // are opened on it.
  private final RoomDatabase __db;

  // Compiled once and reused; each acquire must be matched by a release, as deleteStation does, or
  // later callers cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStation;

  // Upsert for purchases. The UPDATE side identifies a row by stationKey, bandeau and moment
  // together, so a second purchase with the same three values overwrites the first.
  private final EntityUpsertionAdapter<AchatPlus> __upsertionAdapterOfAchatPlus;

  // Upsert for stations. The UPDATE side identifies a row by stationKey alone.
  private final EntityUpsertionAdapter<StationService> __upsertionAdapterOfStationService;

  public AchatDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteStation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every purchase of the given station but leaves its row in stations untouched.
        final String _query = "DELETE FROM achats WHERE stationKey=?";
        return _query;
      }
    };
    this.__upsertionAdapterOfAchatPlus = new EntityUpsertionAdapter<AchatPlus>(new EntityInsertionAdapter<AchatPlus>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes 1 to 8 used in bind below.
        return "INSERT INTO `achats` (`stationKey`,`bandeau`,`moment`,`kindAchat`,`libel`,`pu`,`qtty`,`montantTTC`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AchatPlus entity) {
        // Every text column is bound with bindString and no null check, so these AchatPlus fields
        // are expected to be non-null. kindAchat is written as the constant name, for example
        // PRESTA. montantTTC is written as a double but read back with getFloat.
        statement.bindLong(1, entity.getStationKey());
        statement.bindString(2, entity.getBandeau());
        statement.bindString(3, entity.getMoment());
        statement.bindString(4, __KindAchat_kindAchatToString(entity.getKindAchat()));
        statement.bindString(5, entity.getLibel());
        statement.bindString(6, entity.getPu());
        statement.bindString(7, entity.getQtty());
        statement.bindDouble(8, entity.getMontantTTC());
      }
    }, new EntityDeletionOrUpdateAdapter<AchatPlus>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET rewrites the key columns too, but they receive the same values that the WHERE
        // matches on, so the key of the row does not change.
        return "UPDATE `achats` SET `stationKey` = ?,`bandeau` = ?,`moment` = ?,`kindAchat` = ?,`libel` = ?,`pu` = ?,`qtty` = ?,`montantTTC` = ? WHERE `stationKey` = ? AND `bandeau` = ? AND `moment` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AchatPlus entity) {
        statement.bindLong(1, entity.getStationKey());
        statement.bindString(2, entity.getBandeau());
        statement.bindString(3, entity.getMoment());
        statement.bindString(4, __KindAchat_kindAchatToString(entity.getKindAchat()));
        statement.bindString(5, entity.getLibel());
        statement.bindString(6, entity.getPu());
        statement.bindString(7, entity.getQtty());
        statement.bindDouble(8, entity.getMontantTTC());
        // Indexes 9 to 11 fill the WHERE clause from the same entity, so the row updated is the
        // one whose key equals the entity's own stationKey, bandeau and moment.
        statement.bindLong(9, entity.getStationKey());
        statement.bindString(10, entity.getBandeau());
        statement.bindString(11, entity.getMoment());
      }
    });
    this.__upsertionAdapterOfStationService = new EntityUpsertionAdapter<StationService>(new EntityInsertionAdapter<StationService>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fourteen columns. The text columns may be NULL here, unlike in achats.
        return "INSERT INTO `stations` (`stationKey`,`epreuveId`,`etapeId`,`dateEtape`,`shortDateEtape`,`numStation`,`nomStation`,`addr1Station`,`addr2Station`,`cpStation`,`villeStation`,`paysStation`,`contactStation`,`hasPrestas`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StationService entity) {
        statement.bindLong(1, entity.getStationKey());
        statement.bindLong(2, entity.getEpreuveId());
        statement.bindLong(3, entity.getEtapeId());
        // Every nullable text field is checked, and a null is bound with bindNull instead of being
        // passed to bindString. The same pattern repeats through index 13.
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
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0.
        final int _tmp = entity.getHasPrestas() ? 1 : 0;
        statement.bindLong(14, _tmp);
      }
    }, new EntityDeletionOrUpdateAdapter<StationService>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only stationKey identifies the row, so an upsert of a station with an existing key
        // replaces all of that row's other columns.
        return "UPDATE `stations` SET `stationKey` = ?,`epreuveId` = ?,`etapeId` = ?,`dateEtape` = ?,`shortDateEtape` = ?,`numStation` = ?,`nomStation` = ?,`addr1Station` = ?,`addr2Station` = ?,`cpStation` = ?,`villeStation` = ?,`paysStation` = ?,`contactStation` = ?,`hasPrestas` = ? WHERE `stationKey` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StationService entity) {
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
        // Parameter 15 is the WHERE key. It is taken from the entity itself, so the update targets
        // the same station it rewrites.
        statement.bindLong(15, entity.getStationKey());
      }
    });
  }

  // Deletes all purchases whose stationKey equals key inside one write transaction. It completes
  // with Unit even when no row matched.
  @Override
  public Object deleteStation(final int key, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binds the key after acquire. The outer finally hands the statement back whether the
        // delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStation.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, key);
        try {
          // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
          // rolls the delete back.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteStation.release(_stmt);
        }
      }
    }, $completion);
  }

  // Upserts the whole array in one transaction, so a failure on any element rolls back every
  // element before it. The returned list holds one entry per entity, in array order.
  @Override
  public Object insertAllItems(final AchatPlus[] entity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __upsertionAdapterOfAchatPlus.upsertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the station, or overwrites the existing row that has the same stationKey. The single
  // upsert still runs in its own transaction.
  @Override
  public Object insertStation(final StationService station,
      final Continuation<? super Unit> $completion) {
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
    }, $completion);
  }

  // Returns all purchases of one station in a list, which is empty when none match.
  @Override
  public Object getOneStationAchats(final int key,
      final Continuation<? super List<AchatPlus>> $completion) {
    final String _sql = "SELECT * FROM achats WHERE stationKey=?";
    // One argument slot, filled with key. The query is released in the finally after the cursor
    // closes, so it can be pooled again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read. The cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AchatPlus>>() {
      @Override
      @NonNull
      public List<AchatPlus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The OrThrow lookups fail at once if the table lacks a column. The lenient mapper used
          // by getAllEntitiesAsync substitutes defaults instead.
          final int _cursorIndexOfStationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stationKey");
          final int _cursorIndexOfBandeau = CursorUtil.getColumnIndexOrThrow(_cursor, "bandeau");
          final int _cursorIndexOfMoment = CursorUtil.getColumnIndexOrThrow(_cursor, "moment");
          final int _cursorIndexOfKindAchat = CursorUtil.getColumnIndexOrThrow(_cursor, "kindAchat");
          final int _cursorIndexOfLibel = CursorUtil.getColumnIndexOrThrow(_cursor, "libel");
          final int _cursorIndexOfPu = CursorUtil.getColumnIndexOrThrow(_cursor, "pu");
          final int _cursorIndexOfQtty = CursorUtil.getColumnIndexOrThrow(_cursor, "qtty");
          final int _cursorIndexOfMontantTTC = CursorUtil.getColumnIndexOrThrow(_cursor, "montantTTC");
          // The list is presized to the row count. With zero rows the loop never runs and the
          // empty list is returned.
          final List<AchatPlus> _result = new ArrayList<AchatPlus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchatPlus _item;
            final int _tmpStationKey;
            _tmpStationKey = _cursor.getInt(_cursorIndexOfStationKey);
            final String _tmpBandeau;
            _tmpBandeau = _cursor.getString(_cursorIndexOfBandeau);
            final String _tmpMoment;
            _tmpMoment = _cursor.getString(_cursorIndexOfMoment);
            final KindAchat _tmpKindAchat;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfKindAchat);
            // Text that is not one of the three constant names throws here and aborts the whole
            // read, not just this row.
            _tmpKindAchat = __KindAchat_kindAchatFromString(_tmp);
            final String _tmpLibel;
            _tmpLibel = _cursor.getString(_cursorIndexOfLibel);
            final String _tmpPu;
            _tmpPu = _cursor.getString(_cursorIndexOfPu);
            final String _tmpQtty;
            _tmpQtty = _cursor.getString(_cursorIndexOfQtty);
            final float _tmpMontantTTC;
            // The stored value is narrowed to float, so digits beyond float precision are lost.
            _tmpMontantTTC = _cursor.getFloat(_cursorIndexOfMontantTTC);
            _item = new AchatPlus(_tmpStationKey,_tmpBandeau,_tmpMoment,_tmpKindAchat,_tmpLibel,_tmpPu,_tmpQtty,_tmpMontantTTC);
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

  // Runs a query supplied by the caller and maps each row with the lenient mapper. Any AchatPlus
  // column the query does not select gets a default value.
  @Override
  protected Object getAllEntitiesAsync(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends AchatPlus>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AchatPlus>>() {
      @Override
      @NonNull
      public List<AchatPlus> call() throws Exception {
        // The query object belongs to the caller, so only the cursor is closed here, with no
        // release.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<AchatPlus> _result = new ArrayList<AchatPlus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchatPlus _item;
            _item = __AchatPlus_achatPlusFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Returns the integer in the first column of the first row, or 0 when the query yields no row.
  // For example, SELECT COUNT(*) FROM achats gives one row holding the count.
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

  // Runs the caller's query through a cursor with no transaction opened. It returns the integer in
  // the first column of the first row, or null when there is no row.
  @Override
  protected Object deleteAll(final SupportSQLiteQuery query,
      final Continuation<? super Object> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Object>() {
      @Override
      @NonNull
      public Object call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // Unlike countElementsAsync, an empty result yields null rather than 0.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // No type converters are needed because the only enum is converted by the private helpers below.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each of the three KindAchat constants to its exact name; the default branch throws for
  // any other value.
  private String __KindAchat_kindAchatToString(@NonNull final KindAchat _value) {
    switch (_value) {
      case CARBURANT: return "CARBURANT";
      case PRESTA: return "PRESTA";
      case AUTRE: return "AUTRE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  @NonNull
  private KindAchat __KindAchat_kindAchatFromString(@NonNull final String _value) {
    switch (_value) {
      case "CARBURANT": return KindAchat.CARBURANT;
      case "PRESTA": return KindAchat.PRESTA;
      case "AUTRE": return KindAchat.AUTRE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // getColumnIndex returns -1 for an absent column, and each such field takes a default: 0 for
  // stationKey, 0.0f for montantTTC and null otherwise. For example, SELECT stationKey, montantTTC
  // FROM achats yields items with null bandeau, moment, kindAchat, libel, pu and qtty.
  @NonNull
  private AchatPlus __AchatPlus_achatPlusFromCursor(@NonNull final Cursor cursor) {
    final int _cursorIndexOfStationKey = CursorUtil.getColumnIndex(cursor, "stationKey");
    final int _cursorIndexOfBandeau = CursorUtil.getColumnIndex(cursor, "bandeau");
    final int _cursorIndexOfMoment = CursorUtil.getColumnIndex(cursor, "moment");
    final int _cursorIndexOfKindAchat = CursorUtil.getColumnIndex(cursor, "kindAchat");
    final int _cursorIndexOfLibel = CursorUtil.getColumnIndex(cursor, "libel");
    final int _cursorIndexOfPu = CursorUtil.getColumnIndex(cursor, "pu");
    final int _cursorIndexOfQtty = CursorUtil.getColumnIndex(cursor, "qtty");
    final int _cursorIndexOfMontantTTC = CursorUtil.getColumnIndex(cursor, "montantTTC");
    final int _tmpStationKey;
    if (_cursorIndexOfStationKey == -1) {
      _tmpStationKey = 0;
    } else {
      _tmpStationKey = cursor.getInt(_cursorIndexOfStationKey);
    }
    final String _tmpBandeau;
    if (_cursorIndexOfBandeau == -1) {
      _tmpBandeau = null;
    } else {
      _tmpBandeau = cursor.getString(_cursorIndexOfBandeau);
    }
    final String _tmpMoment;
    if (_cursorIndexOfMoment == -1) {
      _tmpMoment = null;
    } else {
      _tmpMoment = cursor.getString(_cursorIndexOfMoment);
    }
    final KindAchat _tmpKindAchat;
    if (_cursorIndexOfKindAchat == -1) {
      _tmpKindAchat = null;
    } else {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfKindAchat);
      // A kindAchat column that is present must hold one of the three constant names, otherwise
      // the conversion throws and the query fails.
      _tmpKindAchat = __KindAchat_kindAchatFromString(_tmp);
    }
    final String _tmpLibel;
    if (_cursorIndexOfLibel == -1) {
      _tmpLibel = null;
    } else {
      _tmpLibel = cursor.getString(_cursorIndexOfLibel);
    }
    final String _tmpPu;
    if (_cursorIndexOfPu == -1) {
      _tmpPu = null;
    } else {
      _tmpPu = cursor.getString(_cursorIndexOfPu);
    }
    final String _tmpQtty;
    if (_cursorIndexOfQtty == -1) {
      _tmpQtty = null;
    } else {
      _tmpQtty = cursor.getString(_cursorIndexOfQtty);
    }
    final float _tmpMontantTTC;
    if (_cursorIndexOfMontantTTC == -1) {
      _tmpMontantTTC = 0.0f;
    } else {
      _tmpMontantTTC = cursor.getFloat(_cursorIndexOfMontantTTC);
    }
    // The constructor receives the same eight values in the same order as the strict mapping in
    // getOneStationAchats.
    return new AchatPlus(_tmpStationKey,_tmpBandeau,_tmpMoment,_tmpKindAchat,_tmpLibel,_tmpPu,_tmpQtty,_tmpMontantTTC);
  }
}
