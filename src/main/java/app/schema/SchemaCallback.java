/*
 * Builds and checks one of four fixed SQLite schemas, chosen by the version value given at
 * construction. createAllTables runs the CREATE statements for the chosen schema and then writes a
 * fixed identity string into room_master_table. validateMigration describes each table of that
 * same schema as an expected TableInfo, reads the live shape with TableInfo.read and compares the
 * two table by table. Both methods switch on version with cases 0, 1 and 2 and a default, so a
 * table added or changed in one method has to be mirrored in the matching branch of the other.
 */
package app.schema;

import app.measurement.MeasurementCompanion;
import app.measurement.MeasurementCreator;
import app.measurement.OnboardingSurveyViewModel;

import app.sqlite.SqlDatabase;
import app.tableinfo.ColumnInfo;
import app.tableinfo.ForeignKey;
import app.tableinfo.Index;
import app.tableinfo.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Both of the class's own fields are final, so the two overrides depend only on version and on the
 * SqlDatabase passed to each call.
 */
public final class SchemaCallback extends MeasurementCompanion {
    // Selects which database's schema this callback creates and validates
    public final int version;
    public final OnboardingSurveyViewModel database;
    /**
     * validatedVersion is passed straight to the superclass constructor and is not kept in this
     * class, while version is stored as the selector that both overrides switch on.
     */
    public SchemaCallback(OnboardingSurveyViewModel database, int validatedVersion, int version) {
        super(validatedVersion);
        this.version = version;
        this.database = database;
    }

    /**
     * Runs the DDL for the schema selected by version, then records that schema's identity string.
     * Every CREATE uses IF NOT EXISTS, so a table that already exists is skipped rather than
     * causing an error. An existing table is also left as it is even when its shape differs; that
     * difference is what validateMigration reports.
     */
    @Override
    public void createAllTables(SqlDatabase _db) {
        // Values 0, 1 and 2 each have their own schema. Every other int, including negative values
        // and anything above 2, falls to default and builds only the reminders table.
        switch(version) {
        case 0:
            // Dependency is created before WorkSpec even though both of its foreign keys point at
            // WorkSpec(id); SQLite accepts a REFERENCES clause naming a table that does not exist
            // yet, so this order does not fail. The composite key stores each (work_spec_id,
            // prerequisite_id) pair at most once.
            _db.execSql("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // There is one single-column index per foreign key column. validateMigration expects
            // exactly these index names, so renaming one here needs the same change to its Index
            // entry there.
            _db.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
            _db.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
            // WorkSpec has 25 columns, and id alone is the primary key. Only
            // input_merger_class_name, required_network_type and content_uri_triggers lack NOT
            // NULL, which is why those three get false as the boolean argument of their ColumnInfo
            // in validateMigration.
            _db.execSql("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
            // Together with the next statement, these are WorkSpec's only two indices, and they
            // match the two Index entries expected for this table.
            _db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
            _db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
            // Because of the composite key, one tag can be attached to many WorkSpec rows and one
            // row can carry many tags, but the same pair is stored only once. tag leads the key,
            // so lookups by work_spec_id alone rely on the separate index created next.
            _db.execSql("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            _db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
            // SystemIdInfo's key is work_spec_id alone, so each WorkSpec row has at most one
            // system_id. No CREATE INDEX is issued for this table.
            _db.execSql("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // WorkName follows the same layout as WorkTag: a composite key led by name, plus its
            // own index on work_spec_id.
            _db.execSql("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            _db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
            // WorkProgress is keyed by work_spec_id alone, so each WorkSpec row has at most one
            // progress blob.
            _db.execSql("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Preference has no foreign keys and no indices. long_value is the only nullable
            // column, which validateMigration mirrors with false.
            _db.execSql("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
            // All four branches end with this same create-and-upsert pair; only the stored
            // identity string differs from branch to branch.
            _db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on a fixed id keeps a single row. Calling this again overwrites
            // identity_hash instead of adding a second row or failing on the primary key.
            _db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
            // Each branch ends with return, so no case falls through and runs the next schema's
            // statements.
            return;
        case 1:
            // Because id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns an id when none is
            // given and does not reuse ids of deleted rows. It is declared last but is the only
            // key column.
            _db.execSql("CREATE TABLE IF NOT EXISTS `calculations` (`name` TEXT NOT NULL, `userId` TEXT NOT NULL, `units` TEXT NOT NULL, `key` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            // The key allows one value per (calcId, timeStamp) pair; for example, a second insert
            // of (3, 1000) conflicts with the first. No foreign key is declared on calcId, so
            // validateMigration expects an empty foreign key set here.
            _db.execSql("CREATE TABLE IF NOT EXISTS `events` (`calcId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`calcId`, `timeStamp`))");
            _db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8094194089892b2034433650eda8a147')");
            return;
        case 2:
            // timeStamp alone is the key, so the table holds at most one weight value per
            // timestamp.
            _db.execSql("CREATE TABLE IF NOT EXISTS `weight` (`timeStamp` INTEGER NOT NULL, `value` REAL NOT NULL, `exportedPending` INTEGER NOT NULL, PRIMARY KEY(`timeStamp`))");
            // Each timestamp has one row, and all four nutrient columns are REAL NOT NULL.
            _db.execSql("CREATE TABLE IF NOT EXISTS `nutrients_consumed` (`timeStamp` INTEGER NOT NULL, `calories` REAL NOT NULL, `carbs` REAL NOT NULL, `protein` REAL NOT NULL, `fat` REAL NOT NULL, PRIMARY KEY(`timeStamp`))");
            // calories_expended has the same layout as weight but without exportedPending.
            _db.execSql("CREATE TABLE IF NOT EXISTS `calories_expended` (`timeStamp` INTEGER NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`timeStamp`))");
            _db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef15249d91b600a7cc488a37fd46628b')");
            return;
        default:
            // id is again an AUTOINCREMENT key. isWeekly is an INTEGER because SQLite has no
            // boolean column type, and daysOfWeek is stored as text.
            _db.execSql("CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isWeekly` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `daysOfWeek` TEXT NOT NULL)");
            _db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43ea583adbb1fbce64c63e55a6a5556a')");
            return;
        }
    }

    /**
     * For the schema selected by version, builds an expected TableInfo for each table and compares
     * it with the one read from the database, in a fixed order. The first mismatch returns
     * MeasurementCreator(false, message) at once, so later tables are not checked.
     * MeasurementCreator(true, null) is returned only after every table in the branch matches.
     * room_master_table is never compared.
     */
    @Override
    public MeasurementCreator validateMigration(SqlDatabase _db) {
        // This switch must stay in step with the one in createAllTables: each version value has to
        // select the same table set in both, or a freshly created database would fail its own
        // check.
        switch(version) {
        case 0:
            {
                // The map's capacity equals the column count. In each ColumnInfo, the first int
                // follows the column's position in the PRIMARY KEY clause (1 and 2 here, for
                // work_spec_id then prerequisite_id, and 0 for any column outside the key), and
                // the boolean follows NOT NULL.
                final HashMap<String, ColumnInfo> _columnsDependency = new HashMap<String, ColumnInfo>(2);
                _columnsDependency.put("work_spec_id", new ColumnInfo(1, "work_spec_id", "TEXT", null, true, 1));
                _columnsDependency.put("prerequisite_id", new ColumnInfo(2, "prerequisite_id", "TEXT", null, true, 1));
                // Each ForeignKey lists the parent table, the two CASCADE actions, the local
                // columns and the parent columns; these must match the REFERENCES clauses in
                // createAllTables. The two entries differ only in their local column.
                final HashSet<ForeignKey> _foreignKeysDependency = new HashSet<ForeignKey>(2);
                _foreignKeysDependency.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                _foreignKeysDependency.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                // Index names must equal the names used in the CREATE INDEX statements, since a
                // name mismatch alone makes the comparison fail.
                final HashSet<Index> _indicesDependency = new HashSet<Index>(2);
                _indicesDependency.add(new Index(Arrays.asList("work_spec_id"), "index_Dependency_work_spec_id"));
                _indicesDependency.add(new Index(Arrays.asList("prerequisite_id"), "index_Dependency_prerequisite_id"));
                final TableInfo _infoDependency = new TableInfo("Dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency);
                // Any difference that TableInfo.equals detects between the expected shape and the
                // shape read from the database stops validation here.
                final TableInfo _existingDependency = TableInfo.read(_db, "Dependency");
                if (!_infoDependency.equals(_existingDependency)) {
                    // The message gives the table name, then an entity class in parentheses, then
                    // the expected and found shapes on separate lines, each built from TableInfo's
                    // string form.
                    return new MeasurementCreator(false, "Dependency(androidx.work.impl.model.Dependency).\n"
                            + " Expected:\n" + _infoDependency + "\n"
                            + " Found:\n" + _existingDependency);
                }
                // The map is sized for 25 columns. id is the only key column, so it alone gets 1
                // and every other column gets 0.
                final HashMap<String, ColumnInfo> _columnsWorkSpec = new HashMap<String, ColumnInfo>(25);
                _columnsWorkSpec.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
                _columnsWorkSpec.put("state", new ColumnInfo(0, "state", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("worker_class_name", new ColumnInfo(0, "worker_class_name", "TEXT", null, true, 1));
                _columnsWorkSpec.put("input_merger_class_name", new ColumnInfo(0, "input_merger_class_name", "TEXT", null, false, 1));
                _columnsWorkSpec.put("input", new ColumnInfo(0, "input", "BLOB", null, true, 1));
                _columnsWorkSpec.put("output", new ColumnInfo(0, "output", "BLOB", null, true, 1));
                _columnsWorkSpec.put("initial_delay", new ColumnInfo(0, "initial_delay", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("interval_duration", new ColumnInfo(0, "interval_duration", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("flex_duration", new ColumnInfo(0, "flex_duration", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("run_attempt_count", new ColumnInfo(0, "run_attempt_count", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("backoff_policy", new ColumnInfo(0, "backoff_policy", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("backoff_delay_duration", new ColumnInfo(0, "backoff_delay_duration", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("period_start_time", new ColumnInfo(0, "period_start_time", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("minimum_retention_duration", new ColumnInfo(0, "minimum_retention_duration", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("schedule_requested_at", new ColumnInfo(0, "schedule_requested_at", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("run_in_foreground", new ColumnInfo(0, "run_in_foreground", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("out_of_quota_policy", new ColumnInfo(0, "out_of_quota_policy", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("required_network_type", new ColumnInfo(0, "required_network_type", "INTEGER", null, false, 1));
                _columnsWorkSpec.put("requires_charging", new ColumnInfo(0, "requires_charging", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("requires_device_idle", new ColumnInfo(0, "requires_device_idle", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("requires_battery_not_low", new ColumnInfo(0, "requires_battery_not_low", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("requires_storage_not_low", new ColumnInfo(0, "requires_storage_not_low", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("trigger_content_update_delay", new ColumnInfo(0, "trigger_content_update_delay", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("trigger_max_content_delay", new ColumnInfo(0, "trigger_max_content_delay", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("content_uri_triggers", new ColumnInfo(0, "content_uri_triggers", "BLOB", null, false, 1));
                // The capacity of 0 leaves this set empty: WorkSpec declares no foreign keys of
                // its own, even though five other tables in this branch reference it.
                final HashSet<ForeignKey> _foreignKeysWorkSpec = new HashSet<ForeignKey>(0);
                final HashSet<Index> _indicesWorkSpec = new HashSet<Index>(2);
                _indicesWorkSpec.add(new Index(Arrays.asList("schedule_requested_at"), "index_WorkSpec_schedule_requested_at"));
                _indicesWorkSpec.add(new Index(Arrays.asList("period_start_time"), "index_WorkSpec_period_start_time"));
                final TableInfo _infoWorkSpec = new TableInfo("WorkSpec", _columnsWorkSpec, _foreignKeysWorkSpec, _indicesWorkSpec);
                final TableInfo _existingWorkSpec = TableInfo.read(_db, "WorkSpec");
                if (!_infoWorkSpec.equals(_existingWorkSpec)) {
                    return new MeasurementCreator(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n"
                            + " Expected:\n" + _infoWorkSpec + "\n"
                            + " Found:\n" + _existingWorkSpec);
                }
                // tag gets 1 and work_spec_id gets 2, mirroring PRIMARY KEY(tag, work_spec_id).
                // Swapping the two would make the expected shape differ from what the DDL builds.
                final HashMap<String, ColumnInfo> _columnsWorkTag = new HashMap<String, ColumnInfo>(2);
                _columnsWorkTag.put("tag", new ColumnInfo(1, "tag", "TEXT", null, true, 1));
                _columnsWorkTag.put("work_spec_id", new ColumnInfo(2, "work_spec_id", "TEXT", null, true, 1));
                final HashSet<ForeignKey> _foreignKeysWorkTag = new HashSet<ForeignKey>(1);
                _foreignKeysWorkTag.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<Index> _indicesWorkTag = new HashSet<Index>(1);
                _indicesWorkTag.add(new Index(Arrays.asList("work_spec_id"), "index_WorkTag_work_spec_id"));
                final TableInfo _infoWorkTag = new TableInfo("WorkTag", _columnsWorkTag, _foreignKeysWorkTag, _indicesWorkTag);
                final TableInfo _existingWorkTag = TableInfo.read(_db, "WorkTag");
                if (!_infoWorkTag.equals(_existingWorkTag)) {
                    return new MeasurementCreator(false, "WorkTag(androidx.work.impl.model.WorkTag).\n"
                            + " Expected:\n" + _infoWorkTag + "\n"
                            + " Found:\n" + _existingWorkTag);
                }
                // work_spec_id is the sole key column, so it gets 1, and system_id is a plain
                // non-null INTEGER.
                final HashMap<String, ColumnInfo> _columnsSystemIdInfo = new HashMap<String, ColumnInfo>(2);
                _columnsSystemIdInfo.put("work_spec_id", new ColumnInfo(1, "work_spec_id", "TEXT", null, true, 1));
                _columnsSystemIdInfo.put("system_id", new ColumnInfo(0, "system_id", "INTEGER", null, true, 1));
                final HashSet<ForeignKey> _foreignKeysSystemIdInfo = new HashSet<ForeignKey>(1);
                _foreignKeysSystemIdInfo.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // The set is empty, matching createAllTables, which issues no CREATE INDEX for
                // SystemIdInfo.
                final HashSet<Index> _indicesSystemIdInfo = new HashSet<Index>(0);
                final TableInfo _infoSystemIdInfo = new TableInfo("SystemIdInfo", _columnsSystemIdInfo, _foreignKeysSystemIdInfo, _indicesSystemIdInfo);
                final TableInfo _existingSystemIdInfo = TableInfo.read(_db, "SystemIdInfo");
                if (!_infoSystemIdInfo.equals(_existingSystemIdInfo)) {
                    return new MeasurementCreator(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n"
                            + " Expected:\n" + _infoSystemIdInfo + "\n"
                            + " Found:\n" + _existingSystemIdInfo);
                }
                // Key positions follow PRIMARY KEY(name, work_spec_id): name is 1 and work_spec_id
                // is 2.
                final HashMap<String, ColumnInfo> _columnsWorkName = new HashMap<String, ColumnInfo>(2);
                _columnsWorkName.put("name", new ColumnInfo(1, "name", "TEXT", null, true, 1));
                _columnsWorkName.put("work_spec_id", new ColumnInfo(2, "work_spec_id", "TEXT", null, true, 1));
                final HashSet<ForeignKey> _foreignKeysWorkName = new HashSet<ForeignKey>(1);
                _foreignKeysWorkName.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<Index> _indicesWorkName = new HashSet<Index>(1);
                _indicesWorkName.add(new Index(Arrays.asList("work_spec_id"), "index_WorkName_work_spec_id"));
                final TableInfo _infoWorkName = new TableInfo("WorkName", _columnsWorkName, _foreignKeysWorkName, _indicesWorkName);
                final TableInfo _existingWorkName = TableInfo.read(_db, "WorkName");
                if (!_infoWorkName.equals(_existingWorkName)) {
                    return new MeasurementCreator(false, "WorkName(androidx.work.impl.model.WorkName).\n"
                            + " Expected:\n" + _infoWorkName + "\n"
                            + " Found:\n" + _existingWorkName);
                }
                // work_spec_id is the sole key column, and progress is a non-null BLOB.
                final HashMap<String, ColumnInfo> _columnsWorkProgress = new HashMap<String, ColumnInfo>(2);
                _columnsWorkProgress.put("work_spec_id", new ColumnInfo(1, "work_spec_id", "TEXT", null, true, 1));
                _columnsWorkProgress.put("progress", new ColumnInfo(0, "progress", "BLOB", null, true, 1));
                final HashSet<ForeignKey> _foreignKeysWorkProgress = new HashSet<ForeignKey>(1);
                _foreignKeysWorkProgress.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // There is no index for WorkProgress, just as createAllTables creates none.
                final HashSet<Index> _indicesWorkProgress = new HashSet<Index>(0);
                final TableInfo _infoWorkProgress = new TableInfo("WorkProgress", _columnsWorkProgress, _foreignKeysWorkProgress, _indicesWorkProgress);
                final TableInfo _existingWorkProgress = TableInfo.read(_db, "WorkProgress");
                if (!_infoWorkProgress.equals(_existingWorkProgress)) {
                    return new MeasurementCreator(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n"
                            + " Expected:\n" + _infoWorkProgress + "\n"
                            + " Found:\n" + _existingWorkProgress);
                }
                // Only key gets 1, and long_value is nullable, so its boolean is false.
                final HashMap<String, ColumnInfo> _columnsPreference = new HashMap<String, ColumnInfo>(2);
                _columnsPreference.put("key", new ColumnInfo(1, "key", "TEXT", null, true, 1));
                _columnsPreference.put("long_value", new ColumnInfo(0, "long_value", "INTEGER", null, false, 1));
                final HashSet<ForeignKey> _foreignKeysPreference = new HashSet<ForeignKey>(0);
                final HashSet<Index> _indicesPreference = new HashSet<Index>(0);
                final TableInfo _infoPreference = new TableInfo("Preference", _columnsPreference, _foreignKeysPreference, _indicesPreference);
                final TableInfo _existingPreference = TableInfo.read(_db, "Preference");
                if (!_infoPreference.equals(_existingPreference)) {
                    return new MeasurementCreator(false, "Preference(androidx.work.impl.model.Preference).\n"
                            + " Expected:\n" + _infoPreference + "\n"
                            + " Found:\n" + _existingPreference);
                }
                // This is reached only after all seven tables of this branch have matched.
                return new MeasurementCreator(true, null);
            }
        case 1:
            {
                // The HashMap is keyed by column name, so the put order here does not have to
                // follow the DDL column order. id gets 1 as the only key column, even though it is
                // declared last.
                final HashMap<String, ColumnInfo> _columnsCalculations = new HashMap<String, ColumnInfo>(5);
                _columnsCalculations.put("name", new ColumnInfo(0, "name", "TEXT", null, true, 1));
                _columnsCalculations.put("userId", new ColumnInfo(0, "userId", "TEXT", null, true, 1));
                _columnsCalculations.put("units", new ColumnInfo(0, "units", "TEXT", null, true, 1));
                _columnsCalculations.put("key", new ColumnInfo(0, "key", "TEXT", null, true, 1));
                _columnsCalculations.put("id", new ColumnInfo(1, "id", "INTEGER", null, true, 1));
                final HashSet<ForeignKey> _foreignKeysCalculations = new HashSet<ForeignKey>(0);
                final HashSet<Index> _indicesCalculations = new HashSet<Index>(0);
                final TableInfo _infoCalculations = new TableInfo("calculations", _columnsCalculations, _foreignKeysCalculations, _indicesCalculations);
                final TableInfo _existingCalculations = TableInfo.read(_db, "calculations");
                if (!_infoCalculations.equals(_existingCalculations)) {
                    return new MeasurementCreator(false, "calculations(com.talsaria.solbero.calculators.persistence.Calculation).\n"
                            + " Expected:\n" + _infoCalculations + "\n"
                            + " Found:\n" + _existingCalculations);
                }
                // calcId is 1 and timeStamp is 2, following PRIMARY KEY(calcId, timeStamp). value
                // is outside the key, so it gets 0.
                final HashMap<String, ColumnInfo> _columnsEvents = new HashMap<String, ColumnInfo>(3);
                _columnsEvents.put("calcId", new ColumnInfo(1, "calcId", "INTEGER", null, true, 1));
                _columnsEvents.put("timeStamp", new ColumnInfo(2, "timeStamp", "INTEGER", null, true, 1));
                _columnsEvents.put("value", new ColumnInfo(0, "value", "REAL", null, true, 1));
                // The foreign key set is empty because the events DDL declares no REFERENCES
                // clause.
                final HashSet<ForeignKey> _foreignKeysEvents = new HashSet<ForeignKey>(0);
                final HashSet<Index> _indicesEvents = new HashSet<Index>(0);
                final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
                final TableInfo _existingEvents = TableInfo.read(_db, "events");
                if (!_infoEvents.equals(_existingEvents)) {
                    return new MeasurementCreator(false, "events(com.talsaria.solbero.calculators.persistence.Event).\n"
                            + " Expected:\n" + _infoEvents + "\n"
                            + " Found:\n" + _existingEvents);
                }
                // Both tables of this branch matched.
                return new MeasurementCreator(true, null);
            }
        case 2:
            {
                // timeStamp is the only key column, so it gets 1. This branch's tables have no
                // foreign keys and no indices.
                final HashMap<String, ColumnInfo> _columnsWeight = new HashMap<String, ColumnInfo>(3);
                _columnsWeight.put("timeStamp", new ColumnInfo(1, "timeStamp", "INTEGER", null, true, 1));
                _columnsWeight.put("value", new ColumnInfo(0, "value", "REAL", null, true, 1));
                // exportedPending is INTEGER NOT NULL in the DDL, so its boolean is true.
                _columnsWeight.put("exportedPending", new ColumnInfo(0, "exportedPending", "INTEGER", null, true, 1));
                final HashSet<ForeignKey> _foreignKeysWeight = new HashSet<ForeignKey>(0);
                final HashSet<Index> _indicesWeight = new HashSet<Index>(0);
                final TableInfo _infoWeight = new TableInfo("weight", _columnsWeight, _foreignKeysWeight, _indicesWeight);
                final TableInfo _existingWeight = TableInfo.read(_db, "weight");
                if (!_infoWeight.equals(_existingWeight)) {
                    return new MeasurementCreator(false, "weight(com.talsaria.solbero.google_fit.persistence.GoogleFitWeight).\n"
                            + " Expected:\n" + _infoWeight + "\n"
                            + " Found:\n" + _existingWeight);
                }
                // The map holds five entries, matching timeStamp plus the four REAL nutrient
                // columns.
                final HashMap<String, ColumnInfo> _columnsNutrientsConsumed = new HashMap<String, ColumnInfo>(5);
                _columnsNutrientsConsumed.put("timeStamp", new ColumnInfo(1, "timeStamp", "INTEGER", null, true, 1));
                _columnsNutrientsConsumed.put("calories", new ColumnInfo(0, "calories", "REAL", null, true, 1));
                _columnsNutrientsConsumed.put("carbs", new ColumnInfo(0, "carbs", "REAL", null, true, 1));
                _columnsNutrientsConsumed.put("protein", new ColumnInfo(0, "protein", "REAL", null, true, 1));
                _columnsNutrientsConsumed.put("fat", new ColumnInfo(0, "fat", "REAL", null, true, 1));
                final HashSet<ForeignKey> _foreignKeysNutrientsConsumed = new HashSet<ForeignKey>(0);
                final HashSet<Index> _indicesNutrientsConsumed = new HashSet<Index>(0);
                final TableInfo _infoNutrientsConsumed = new TableInfo("nutrients_consumed", _columnsNutrientsConsumed, _foreignKeysNutrientsConsumed, _indicesNutrientsConsumed);
                final TableInfo _existingNutrientsConsumed = TableInfo.read(_db, "nutrients_consumed");
                if (!_infoNutrientsConsumed.equals(_existingNutrientsConsumed)) {
                    return new MeasurementCreator(false, "nutrients_consumed(com.talsaria.solbero.google_fit.persistence.NutrientsConsumed).\n"
                            + " Expected:\n" + _infoNutrientsConsumed + "\n"
                            + " Found:\n" + _existingNutrientsConsumed);
                }
                // The map holds two entries: the timeStamp key and one REAL value.
                final HashMap<String, ColumnInfo> _columnsCaloriesExpended = new HashMap<String, ColumnInfo>(2);
                _columnsCaloriesExpended.put("timeStamp", new ColumnInfo(1, "timeStamp", "INTEGER", null, true, 1));
                _columnsCaloriesExpended.put("value", new ColumnInfo(0, "value", "REAL", null, true, 1));
                final HashSet<ForeignKey> _foreignKeysCaloriesExpended = new HashSet<ForeignKey>(0);
                final HashSet<Index> _indicesCaloriesExpended = new HashSet<Index>(0);
                final TableInfo _infoCaloriesExpended = new TableInfo("calories_expended", _columnsCaloriesExpended, _foreignKeysCaloriesExpended, _indicesCaloriesExpended);
                final TableInfo _existingCaloriesExpended = TableInfo.read(_db, "calories_expended");
                if (!_infoCaloriesExpended.equals(_existingCaloriesExpended)) {
                    return new MeasurementCreator(false, "calories_expended(com.talsaria.solbero.google_fit.persistence.CaloriesExpended).\n"
                            + " Expected:\n" + _infoCaloriesExpended + "\n"
                            + " Found:\n" + _existingCaloriesExpended);
                }
                // All three tables of this branch matched.
                return new MeasurementCreator(true, null);
            }
        // Reached for any version other than 0, 1 or 2, just like the default in createAllTables.
        default:
            {
                // The map holds six entries. id gets 1 as the AUTOINCREMENT key, and the other
                // five columns are non-null.
                final HashMap<String, ColumnInfo> _columnsReminders = new HashMap<String, ColumnInfo>(6);
                _columnsReminders.put("id", new ColumnInfo(1, "id", "INTEGER", null, true, 1));
                _columnsReminders.put("isWeekly", new ColumnInfo(0, "isWeekly", "INTEGER", null, true, 1));
                _columnsReminders.put("interval", new ColumnInfo(0, "interval", "INTEGER", null, true, 1));
                _columnsReminders.put("hour", new ColumnInfo(0, "hour", "INTEGER", null, true, 1));
                _columnsReminders.put("minute", new ColumnInfo(0, "minute", "INTEGER", null, true, 1));
                _columnsReminders.put("daysOfWeek", new ColumnInfo(0, "daysOfWeek", "TEXT", null, true, 1));
                final HashSet<ForeignKey> _foreignKeysReminders = new HashSet<ForeignKey>(0);
                final HashSet<Index> _indicesReminders = new HashSet<Index>(0);
                final TableInfo _infoReminders = new TableInfo("reminders", _columnsReminders, _foreignKeysReminders, _indicesReminders);
                final TableInfo _existingReminders = TableInfo.read(_db, "reminders");
                if (!_infoReminders.equals(_existingReminders)) {
                    return new MeasurementCreator(false, "reminders(com.talsaria.solbero.reminders.ReminderDbModel).\n"
                            + " Expected:\n" + _infoReminders + "\n"
                            + " Found:\n" + _existingReminders);
                }
                // The reminders table is the only table in this branch, so one match is enough to
                // succeed.
                return new MeasurementCreator(true, null);
            }
        }
    }
}
