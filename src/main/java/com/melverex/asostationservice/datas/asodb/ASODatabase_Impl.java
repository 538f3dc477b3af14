/*
 * Builds and maintains a six-table SQLite store for stations, fuels, other items, products,
 * vehicles and purchases, and hands out one data-access object per table. createOpenHelper wires a
 * RoomOpenHelper delegate whose methods create, drop, open and validate the schema at version 2,
 * using the identity hash that createAllTables also writes into room_master_table.
 * createInvalidationTracker registers the same six table names so change notifications cover every
 * table. clearAllTables empties the tables in one transaction and then compacts the file. The DAO
 * getters create each implementation lazily, once per database instance, guarded by a lock on this
 * object.
 */
package com.melverex.asostationservice.datas.asodb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ASODatabase_Impl extends ASODatabase {
  // Each DAO field stays null until its getter first runs. It is volatile so that a thread reading
  // it outside the synchronized block sees a fully constructed object.
  private volatile StationDao _stationDao;

  private volatile CarburantDao _carburantDao;

  private volatile AutreDao _autreDao;

  private volatile ProduitDao _produitDao;

  private volatile VehiculeDao _vehiculeDao;

  private volatile AchatDao _achatDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 2 is the schema version that RoomOpenHelper compares with the stored file version to
    // decide between creating, migrating or only opening the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // stationKey is a plain INTEGER primary key without AUTOINCREMENT, so the caller supplies
        // the key; writing a row with an existing key conflicts instead of getting a new id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stations` (`stationKey` INTEGER NOT NULL, `epreuveId` INTEGER NOT NULL, `etapeId` INTEGER NOT NULL, `dateEtape` TEXT, `shortDateEtape` TEXT, `numStation` INTEGER NOT NULL, `nomStation` TEXT, `addr1Station` TEXT, `addr2Station` TEXT, `cpStation` TEXT, `villeStation` TEXT, `paysStation` TEXT, `contactStation` TEXT, `hasPrestas` INTEGER NOT NULL, PRIMARY KEY(`stationKey`))");
        // carburantId uses AUTOINCREMENT, so deleted ids are not handed out again. stationId is a
        // plain NOT NULL column with no FOREIGN KEY clause, so SQLite does not check that the
        // station exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `carburants` (`carburantId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stationId` INTEGER NOT NULL, `type` TEXT, `nom` TEXT, `unite` TEXT, `pu` REAL, `tva` REAL, `ttc` REAL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `autres` (`autreId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stationId` INTEGER NOT NULL, `typeProd` TEXT, `libelProd` TEXT, `unite` TEXT, `pu` REAL, `tva` REAL, `ttc` REAL)");
        // Here the autoincrement key is the last column, uuid, while keyProd is an ordinary
        // nullable TEXT column with no uniqueness constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `produits` (`keyProd` TEXT, `libelProd` TEXT, `typeProd` TEXT, `uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicules` (`keyVehi` TEXT, `numVehi` TEXT, `compnumVehi` TEXT, `immatVehi` TEXT, `opeVehi` TEXT, `typeVehi` TEXT, `condVehi` TEXT, `familleVehi` TEXT, `carbuVehi` TEXT, `categVehi` TEXT, `sortlVehi` TEXT, `uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The key is the triple (stationKey, bandeau, moment), so two purchases differ only when
        // one of those three differs. pu and qtty are stored as TEXT, while montantTTC is the only
        // numeric REAL amount.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `achats` (`stationKey` INTEGER NOT NULL, `bandeau` TEXT NOT NULL, `moment` TEXT NOT NULL, `kindAchat` TEXT NOT NULL, `libel` TEXT NOT NULL, `pu` TEXT NOT NULL, `qtty` TEXT NOT NULL, `montantTTC` REAL NOT NULL, PRIMARY KEY(`stationKey`, `bandeau`, `moment`))");
        // room_master_table holds one row with id 42. INSERT OR REPLACE overwrites that row on
        // each run, so the stored identity hash always equals the one passed to RoomOpenHelper
        // below, and RoomOpenHelper checks that match when the file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dd73eb8ad69bda7c0df973ea8b1fdc49')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares foreign keys, so the order of these drops does not matter. Callbacks
        // are told about a destructive migration only after every table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `stations`");
        _db.execSQL("DROP TABLE IF EXISTS `carburants`");
        _db.execSQL("DROP TABLE IF EXISTS `autres`");
        _db.execSQL("DROP TABLE IF EXISTS `produits`");
        _db.execSQL("DROP TABLE IF EXISTS `vehicules`");
        _db.execSQL("DROP TABLE IF EXISTS `achats`");
        // mCallbacks may be null when no callbacks were registered, so each loop over it is
        // guarded. An empty list simply runs zero iterations.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker is set up and before callbacks
        // run. Without this order, a callback that queries through this database object would find
        // no open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before a migration changes tables. No table
        // in this schema is declared as FTS.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to be restored after migration, because the schema has no FTS triggers or
      // views to recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity matches the 14 columns in the CREATE statement. stationKey alone has
        // key position 1, which matches PRIMARY KEY(`stationKey`).
        final HashMap<String, TableInfo.Column> _columnsStations = new HashMap<String, TableInfo.Column>(14);
        _columnsStations.put("stationKey", new TableInfo.Column("stationKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("epreuveId", new TableInfo.Column("epreuveId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("etapeId", new TableInfo.Column("etapeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("dateEtape", new TableInfo.Column("dateEtape", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("shortDateEtape", new TableInfo.Column("shortDateEtape", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("numStation", new TableInfo.Column("numStation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("nomStation", new TableInfo.Column("nomStation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("addr1Station", new TableInfo.Column("addr1Station", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("addr2Station", new TableInfo.Column("addr2Station", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("cpStation", new TableInfo.Column("cpStation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("villeStation", new TableInfo.Column("villeStation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("paysStation", new TableInfo.Column("paysStation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("contactStation", new TableInfo.Column("contactStation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStations.put("hasPrestas", new TableInfo.Column("hasPrestas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the file's table must also have none. An index
        // added by hand would make equals fail and the validation reject the file.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStations = new TableInfo("stations", _columnsStations, _foreignKeysStations, _indicesStations);
        final TableInfo _existingStations = TableInfo.read(_db, "stations");
        if (! _infoStations.equals(_existingStations)) {
          return new RoomOpenHelper.ValidationResult(false, "stations(com.melverex.asostationservice.datas.models.StationService).\n"
                  + " Expected:\n" + _infoStations + "\n"
                  + " Found:\n" + _existingStations);
        }
        // An INTEGER PRIMARY KEY AUTOINCREMENT column reads back as NOT NULL with key position 1,
        // which is why carburantId is declared true and 1 here.
        final HashMap<String, TableInfo.Column> _columnsCarburants = new HashMap<String, TableInfo.Column>(8);
        _columnsCarburants.put("carburantId", new TableInfo.Column("carburantId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarburants.put("stationId", new TableInfo.Column("stationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarburants.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarburants.put("nom", new TableInfo.Column("nom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarburants.put("unite", new TableInfo.Column("unite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarburants.put("pu", new TableInfo.Column("pu", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarburants.put("tva", new TableInfo.Column("tva", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarburants.put("ttc", new TableInfo.Column("ttc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarburants = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarburants = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarburants = new TableInfo("carburants", _columnsCarburants, _foreignKeysCarburants, _indicesCarburants);
        final TableInfo _existingCarburants = TableInfo.read(_db, "carburants");
        if (! _infoCarburants.equals(_existingCarburants)) {
          return new RoomOpenHelper.ValidationResult(false, "carburants(com.melverex.asostationservice.datas.models.Carburant).\n"
                  + " Expected:\n" + _infoCarburants + "\n"
                  + " Found:\n" + _existingCarburants);
        }
        final HashMap<String, TableInfo.Column> _columnsAutres = new HashMap<String, TableInfo.Column>(8);
        _columnsAutres.put("autreId", new TableInfo.Column("autreId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutres.put("stationId", new TableInfo.Column("stationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutres.put("typeProd", new TableInfo.Column("typeProd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutres.put("libelProd", new TableInfo.Column("libelProd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutres.put("unite", new TableInfo.Column("unite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutres.put("pu", new TableInfo.Column("pu", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutres.put("tva", new TableInfo.Column("tva", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutres.put("ttc", new TableInfo.Column("ttc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutres = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutres = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutres = new TableInfo("autres", _columnsAutres, _foreignKeysAutres, _indicesAutres);
        final TableInfo _existingAutres = TableInfo.read(_db, "autres");
        if (! _infoAutres.equals(_existingAutres)) {
          return new RoomOpenHelper.ValidationResult(false, "autres(com.melverex.asostationservice.datas.models.Autre).\n"
                  + " Expected:\n" + _infoAutres + "\n"
                  + " Found:\n" + _existingAutres);
        }
        // uuid has key position 1 even though it is the fourth column. Position counts order
        // inside the primary key, not the column's place in the table.
        final HashMap<String, TableInfo.Column> _columnsProduits = new HashMap<String, TableInfo.Column>(4);
        _columnsProduits.put("keyProd", new TableInfo.Column("keyProd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduits.put("libelProd", new TableInfo.Column("libelProd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduits.put("typeProd", new TableInfo.Column("typeProd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduits.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduits = new TableInfo("produits", _columnsProduits, _foreignKeysProduits, _indicesProduits);
        final TableInfo _existingProduits = TableInfo.read(_db, "produits");
        if (! _infoProduits.equals(_existingProduits)) {
          return new RoomOpenHelper.ValidationResult(false, "produits(com.melverex.asostationservice.datas.model.Produit).\n"
                  + " Expected:\n" + _infoProduits + "\n"
                  + " Found:\n" + _existingProduits);
        }
        final HashMap<String, TableInfo.Column> _columnsVehicules = new HashMap<String, TableInfo.Column>(12);
        _columnsVehicules.put("keyVehi", new TableInfo.Column("keyVehi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicules.put("numVehi", new TableInfo.Column("numVehi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicules.put("compnumVehi", new TableInfo.Column("compnumVehi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicules.put("immatVehi", new TableInfo.Column("immatVehi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicules.put("opeVehi", new TableInfo.Column("opeVehi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicules.put("typeVehi", new TableInfo.Column("typeVehi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicules.put("condVehi", new TableInfo.Column("condVehi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicules.put("familleVehi", new TableInfo.Column("familleVehi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicules.put("carbuVehi", new TableInfo.Column("carbuVehi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicules.put("categVehi", new TableInfo.Column("categVehi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicules.put("sortlVehi", new TableInfo.Column("sortlVehi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicules.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicules = new TableInfo("vehicules", _columnsVehicules, _foreignKeysVehicules, _indicesVehicules);
        final TableInfo _existingVehicules = TableInfo.read(_db, "vehicules");
        if (! _infoVehicules.equals(_existingVehicules)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicules(com.melverex.asostationservice.datas.models.Vehicule).\n"
                  + " Expected:\n" + _infoVehicules + "\n"
                  + " Found:\n" + _existingVehicules);
        }
        // Key positions 1, 2 and 3 follow the order in PRIMARY KEY(`stationKey`, `bandeau`,
        // `moment`). Swapping two of them would fail validation even though the same columns are
        // keyed.
        final HashMap<String, TableInfo.Column> _columnsAchats = new HashMap<String, TableInfo.Column>(8);
        _columnsAchats.put("stationKey", new TableInfo.Column("stationKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAchats.put("bandeau", new TableInfo.Column("bandeau", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAchats.put("moment", new TableInfo.Column("moment", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAchats.put("kindAchat", new TableInfo.Column("kindAchat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAchats.put("libel", new TableInfo.Column("libel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAchats.put("pu", new TableInfo.Column("pu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAchats.put("qtty", new TableInfo.Column("qtty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAchats.put("montantTTC", new TableInfo.Column("montantTTC", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAchats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAchats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAchats = new TableInfo("achats", _columnsAchats, _foreignKeysAchats, _indicesAchats);
        final TableInfo _existingAchats = TableInfo.read(_db, "achats");
        if (! _infoAchats.equals(_existingAchats)) {
          return new RoomOpenHelper.ValidationResult(false, "achats(com.melverex.asostationservice.datas.models.AchatPlus).\n"
                  + " Expected:\n" + _infoAchats + "\n"
                  + " Found:\n" + _existingAchats);
        }
        // Only reached when all six tables equal their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dd73eb8ad69bda7c0df973ea8b1fdc49", "6be6fdd35eb49a5dcdd4756199f7e765");
    // The file name comes from the builder configuration. A null name gives an in-memory database,
    // as SupportSQLiteOpenHelper defines.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the configuration opens the connection. The delegate above runs
    // through _openCallback when the helper first opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. Only the six
    // listed tables are observed, so a query over any other table would never be invalidated.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stations","carburants","autres","produits","vehicules","achats");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block on disk I/O, so a call from the main thread is rejected before
    // any work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back every delete.
      super.beginTransaction();
      // DELETE leaves the AUTOINCREMENT counters that SQLite keeps in sqlite_sequence unchanged.
      // For example, if carburants held ids up to 57, the next insert after clearing still gets
      // 58.
      _db.execSQL("DELETE FROM `stations`");
      _db.execSQL("DELETE FROM `carburants`");
      _db.execSQL("DELETE FROM `autres`");
      _db.execSQL("DELETE FROM `produits`");
      _db.execSQL("DELETE FROM `vehicules`");
      _db.execSQL("DELETE FROM `achats`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failure, so the transaction never stays open.
      super.endTransaction();
      // The checkpoint copies write-ahead-log pages into the main file. The returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If this call was nested in an outer
      // transaction, endTransaction leaves that transaction open, so the vacuum is skipped and the
      // file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for, so the
    // database can supply those converter instances when a DAO is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StationDao.class, StationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarburantDao.class, CarburantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AutreDao.class, AutreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProduitDao.class, ProduitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehiculeDao.class, VehiculeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AchatDao.class, AchatDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The returned set is empty, so no auto-migration spec classes need to be provided.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto migrations are declared. Any upgrade to version 2 depends on migrations supplied
    // through the builder or on destructive fallback.
    return new ArrayList<Migration>();
  }

  // The getter uses double-checked locking. The first check skips the lock once the DAO exists,
  // and the second check inside synchronized stops two threads from each creating one. Passing
  // this ties the DAO to this database instance.
  @Override
  public StationDao getStationsDao() {
    if (_stationDao != null) {
      return _stationDao;
    } else {
      synchronized(this) {
        if(_stationDao == null) {
          _stationDao = new StationDao_Impl(this);
        }
        return _stationDao;
      }
    }
  }

  // The getter uses the same lazy, locked creation as getStationsDao, holding its instance in
  // _carburantDao.
  @Override
  public CarburantDao getCarburantsDao() {
    if (_carburantDao != null) {
      return _carburantDao;
    } else {
      synchronized(this) {
        if(_carburantDao == null) {
          _carburantDao = new CarburantDao_Impl(this);
        }
        return _carburantDao;
      }
    }
  }

  // The getter uses the same lazy, locked creation, holding its instance in _autreDao.
  @Override
  public AutreDao getAutresDao() {
    if (_autreDao != null) {
      return _autreDao;
    } else {
      synchronized(this) {
        if(_autreDao == null) {
          _autreDao = new AutreDao_Impl(this);
        }
        return _autreDao;
      }
    }
  }

  // The getter uses the same lazy, locked creation, holding its instance in _produitDao.
  @Override
  public ProduitDao getProduitsDao() {
    if (_produitDao != null) {
      return _produitDao;
    } else {
      synchronized(this) {
        if(_produitDao == null) {
          _produitDao = new ProduitDao_Impl(this);
        }
        return _produitDao;
      }
    }
  }

  // The getter uses the same lazy, locked creation, holding its instance in _vehiculeDao.
  @Override
  public VehiculeDao getVehiculesDao() {
    if (_vehiculeDao != null) {
      return _vehiculeDao;
    } else {
      synchronized(this) {
        if(_vehiculeDao == null) {
          _vehiculeDao = new VehiculeDao_Impl(this);
        }
        return _vehiculeDao;
      }
    }
  }

  // The getter uses the same lazy, locked creation, holding its instance in _achatDao. All six
  // getters lock on the same monitor, this object, so creating one DAO briefly blocks creating
  // another.
  @Override
  public AchatDao getAchatsDao() {
    if (_achatDao != null) {
      return _achatDao;
    } else {
      synchronized(this) {
        if(_achatDao == null) {
          _achatDao = new AchatDao_Impl(this);
        }
        return _achatDao;
      }
    }
  }
}
