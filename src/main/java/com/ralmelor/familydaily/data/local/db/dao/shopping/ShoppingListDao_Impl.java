/*
 * Implements ShoppingListDao on Room. It writes shopping lists, assignee links and attached
 * documents, deletes them by key or wholesale, and reads lists back as ShoppingListData,
 * ShoppingListMini or ShoppingListToSync objects. Writes use insertion adapters and shared delete
 * statements built once in the constructor, and each runs in its own database transaction. Each
 * read runs one main query over shopping_lists and makes a first cursor pass to collect list ids.
 * Private relation helpers then fill per-id collections of items, documents and assigned profiles,
 * and the cursor is rewound so a second pass can build the results. Suspend methods run through
 * CoroutinesRoom.execute, and the stream methods run through CoroutinesRoom.createFlow, which
 * re-runs the query whenever one of its listed tables changes.
 */
package com.ralmelor.familydaily.data.local.db.dao.shopping;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralmelor.familydaily.data.local.db.convertes.CalendarSettingsEntityConverter;
import com.ralmelor.familydaily.data.local.db.convertes.FileExtensionsConverter;
import com.ralmelor.familydaily.data.local.db.convertes.ListOfIntConverter;
import com.ralmelor.familydaily.data.local.db.convertes.ListOfReminderConverter;
import com.ralmelor.familydaily.data.local.db.convertes.ListOfStringConverter;
import com.ralmelor.familydaily.data.local.db.convertes.ReminderConverter;
import com.ralmelor.familydaily.data.local.db.convertes.UriConverter;
import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity;
import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity;
import com.ralmelor.familydaily.data.local.db.entities.profile.CalendarSettingsEntity;
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListAssigneeCrossRef;
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListData;
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListEntity;
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemData;
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemEntity;
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListMini;
import com.ralmelor.familydaily.data.local.db.entities.shopping.helper.SavableShoppingList;
import com.ralmelor.familydaily.data.local.db.entities.sync.ShoppingListItemToSync;
import com.ralmelor.familydaily.data.local.db.entities.sync.ShoppingListToSync;
import com.ralmelor.familydaily.enums.FileExtension;
import com.ralmelor.familydaily.enums.Reminder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one RoomDatabase and a set of reusable statements. All state is final and set in the
 * constructor, so an instance can be shared as long as the database stays open. Unchecked casts
 * appear only in the putAll copy-back of the single-document relation helper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingListDao_Impl implements ShoppingListDao {
  // The database every query, transaction and statement in this class runs against. It is also the
  // lock owner for beginTransaction and endTransaction pairs, so all methods here serialize their
  // writes through it.
  private final RoomDatabase __db;

  // Inserts shopping_lists rows with OR IGNORE, and only insert(List) uses it. A row that hits a
  // uniqueness conflict, such as an existing key, is skipped instead of overwriting the stored
  // row, and insertAndReturnIdsList reports -1 for that row.
  private final EntityInsertionAdapter<ShoppingListEntity> __insertionAdapterOfShoppingListEntity;

  // Inserts assignee link rows with OR REPLACE, so writing a conflicting pair again replaces the
  // stored row rather than failing. It is used by both the suspend single insert and the blocking
  // list insert.
  private final EntityInsertionAdapter<ShoppingListAssigneeCrossRef> __insertionAdapterOfShoppingListAssigneeCrossRef;

  // Second shopping_lists adapter, which differs from the first only in using OR REPLACE.
  // update(List) uses it, so an "update" here is a replace-or-insert: a conflicting row is deleted
  // and the new one written in full.
  private final EntityInsertionAdapter<ShoppingListEntity> __insertionAdapterOfShoppingListEntity_1;

  // Writes documents rows with OR REPLACE for insertAllDocuments. A document whose key already
  // exists is overwritten with every column taken from the new entity.
  private final EntityInsertionAdapter<DocumentEntity> __insertionAdapterOfDocumentEntity;

  // Deletes every document attached to one shopping item id. It is reused across calls through
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDocuments;

  // Removes all assignee links of one shopping list. It leaves the shopping_lists row and the
  // profiles untouched.
  private final SharedSQLiteStatement __preparedStmtOfDeleteShoppingListAssigneeCrossRef;

  // Empties the whole assignee link table, for every list at once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllListAssigneeCrossRefs;

  // Empties shopping_lists. It does not touch items, documents or link tables, so those rows stay
  // behind unless they are cleared elsewhere.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter and shared statement up front. Each one only compiles its SQL on first
  // use, so constructing the DAO does no database work.
  public ShoppingListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingListEntity = new EntityInsertionAdapter<ShoppingListEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the bind positions 1 to 15 used below. If a column is added
        // or moved, this list, both bind methods and the constructor calls in the readers must all
        // change together.
        return "INSERT OR IGNORE INTO `shopping_lists` (`id`,`title`,`notes`,`date`,`assignees`,`reminder`,`reminders`,`location`,`archived`,`deleted`,`createdBy`,`lastModDate`,`demo`,`deltaUpdate`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShoppingListEntity entity) {
        // Nullable values are bound as SQL NULL explicitly, because bindString rejects null. The
        // same pattern repeats for every object-typed column.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNotes());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          // The date is a boxed Long, so a missing date stays NULL instead of becoming 0.
          statement.bindLong(4, entity.getDate());
        }
        // The assignee id list is stored as one text column through ListOfStringConverter. If the
        // converter returns null, the column is NULL. Readers decode it with the same converter's
        // fromString.
        final String _tmp = ListOfStringConverter.INSTANCE.fromArrayList(entity.getAssignees());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // The single reminder is stored as an integer code chosen by ReminderConverter, and a null
        // result is stored as NULL.
        final Integer _tmp_1 = ReminderConverter.INSTANCE.fromReminder(entity.getReminder());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        // The reminder list is packed into one text column, and a null from the converter gives
        // NULL.
        final String _tmp_2 = ListOfReminderConverter.INSTANCE.fromArrayList(entity.getReminders());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        if (entity.getLocation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocation());
        }
        // Nullable Booleans keep three states on disk: true is bound as 1, false as 0 and null as
        // NULL. Readers reverse this, so any non-zero value reads as true.
        final Integer _tmp_3;
        if (entity.getArchived() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getArchived() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.getDeleted() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getDeleted() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_4);
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCreatedBy());
        }
        // lastModDate is a primitive long and is always bound, so this column never receives NULL
        // from this adapter.
        statement.bindLong(12, entity.getLastModDate());
        final Integer _tmp_5;
        if (entity.getDemo() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getDemo() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.getDeltaUpdate() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getDeltaUpdate() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_6);
        }
        // synced is a primitive boolean, so the column always gets 0 or 1. getShoppingListsToSync
        // relies on this when it filters on synced = 0.
        final int _tmp_7 = entity.getSynced() ? 1 : 0;
        statement.bindLong(15, _tmp_7);
      }
    };
    this.__insertionAdapterOfShoppingListAssigneeCrossRef = new EntityInsertionAdapter<ShoppingListAssigneeCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the two ids are stored. Whether two rows count as a conflict for REPLACE depends on
        // the table's keys, which this query does not set.
        return "INSERT OR REPLACE INTO `shopping_list_assignee_cross_ref` (`shoppingListId`,`assigneeId`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShoppingListAssigneeCrossRef entity) {
        // A null list id or assignee id is stored as NULL. Such a link can never be matched by the
        // relation helper, because the IN clause compares with = and NULL never equals anything.
        if (entity.getShoppingListId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getShoppingListId());
        }
        if (entity.getAssigneeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAssigneeId());
        }
      }
    };
    this.__insertionAdapterOfShoppingListEntity_1 = new EntityInsertionAdapter<ShoppingListEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same column list as the OR IGNORE query, so both adapters bind identical positions.
        // Changing one without the other would make insert and update disagree.
        return "INSERT OR REPLACE INTO `shopping_lists` (`id`,`title`,`notes`,`date`,`assignees`,`reminder`,`reminders`,`location`,`archived`,`deleted`,`createdBy`,`lastModDate`,`demo`,`deltaUpdate`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShoppingListEntity entity) {
        // This bind body matches the first adapter line for line. Any change to the entity mapping
        // has to be copied into both places.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNotes());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDate());
        }
        final String _tmp = ListOfStringConverter.INSTANCE.fromArrayList(entity.getAssignees());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final Integer _tmp_1 = ReminderConverter.INSTANCE.fromReminder(entity.getReminder());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final String _tmp_2 = ListOfReminderConverter.INSTANCE.fromArrayList(entity.getReminders());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        if (entity.getLocation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocation());
        }
        final Integer _tmp_3;
        if (entity.getArchived() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getArchived() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.getDeleted() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getDeleted() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_4);
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCreatedBy());
        }
        // As in the other adapter, lastModDate is always written, so replacing a row also sets its
        // modification time to the entity's value.
        statement.bindLong(12, entity.getLastModDate());
        final Integer _tmp_5;
        if (entity.getDemo() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getDemo() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.getDeltaUpdate() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getDeltaUpdate() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_6);
        }
        final int _tmp_7 = entity.getSynced() ? 1 : 0;
        statement.bindLong(15, _tmp_7);
      }
    };
    this.__insertionAdapterOfDocumentEntity = new EntityInsertionAdapter<DocumentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Eleven columns, bound 1 to 11 in this order. The relation helpers read documents back
        // with the same fixed positions, 0 to 10.
        return "INSERT OR REPLACE INTO `documents` (`id`,`uri`,`filename`,`type`,`sync`,`listId`,`shoppingId`,`shoppingItemId`,`mealId`,`mealItemId`,`recipeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DocumentEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // The Uri is turned into text by UriConverter. If the converter returns null, for example
        // for a missing Uri, the column is NULL.
        final String _tmp = UriConverter.INSTANCE.toString(entity.getUri());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getFilename() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFilename());
        }
        // The file type enum is stored as text, and the helpers reverse it with
        // FileExtensionsConverter.fromString.
        final String _tmp_1 = FileExtensionsConverter.INSTANCE.fromFileExtension(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // sync is primitive, so it is always written as 0 or 1, never NULL.
        final int _tmp_2 = entity.getSync() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        // A document carries several owner ids (list, shopping, shopping item, meal, meal item,
        // recipe), and any of them may be NULL. The relation helpers here match documents only on
        // shoppingItemId.
        if (entity.getListId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getListId());
        }
        if (entity.getShoppingId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getShoppingId());
        }
        if (entity.getShoppingItemId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getShoppingItemId());
        }
        if (entity.getMealId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMealId());
        }
        if (entity.getMealItemId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMealItemId());
        }
        if (entity.getRecipeId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRecipeId());
        }
      }
    };
    this.__preparedStmtOfDeleteDocuments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This matches documents on their shoppingItemId column, not their own id.
        final String _query = "DELETE FROM documents WHERE shoppingItemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShoppingListAssigneeCrossRef = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Scoped to a single shoppingListId. Profiles and the list row are left as they are.
        final String _query = "DELETE FROM shopping_list_assignee_cross_ref WHERE shoppingListId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllListAssigneeCrossRefs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every link for every list is removed.
        final String _query = "DELETE FROM shopping_list_assignee_cross_ref";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every shopping list row is removed, including archived and
        // soft-deleted ones.
        final String _query = "DELETE FROM shopping_lists";
        return _query;
      }
    };
  }

  @Override
  @NonNull
  public Object insert(@NonNull final List<ShoppingListEntity> entities,
      @NonNull final Continuation<? super List<Long>> continuation) {
    // The true flag asks Room to run the callable on its transaction executor, so the write does
    // not block the calling coroutine's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The whole batch shares one transaction. Either every row is attempted and committed, or
        // an exception rolls all of them back.
        __db.beginTransaction();
        try {
          // Returns one rowid per entity, in input order. With OR IGNORE, a skipped row yields -1,
          // so a caller can tell which entities were not written, e.g. [12, -1, 13] for three
          // entities where the second conflicted.
          final List<Long> _result = __insertionAdapterOfShoppingListEntity.insertAndReturnIdsList(entities);
          // This marks success only after all rows are written. If it is never reached,
          // endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // This always runs, so the transaction is closed even when the insert throws. Without it
          // the database would stay locked in an open transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  @NonNull
  public Object insert(@NonNull final ShoppingListAssigneeCrossRef shoppingListAssigneeCrossRef,
      @NonNull final Continuation<? super Unit> continuation) {
    // Writes one assignee link as a suspend call and returns Unit, because the REPLACE adapter's
    // plain insert discards the rowid.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShoppingListAssigneeCrossRef.insert(shoppingListAssigneeCrossRef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  @NonNull
  public Object update(@NonNull final List<ShoppingListEntity> entities,
      @NonNull final Continuation<? super Unit> continuation) {
    // Replace-or-insert for a batch of lists inside one transaction. A list missing from the table
    // is inserted instead of being ignored.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the OR REPLACE adapter, unlike insert(List), so an existing row is overwritten in
          // full, including lastModDate and synced.
          __insertionAdapterOfShoppingListEntity_1.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertAllDocuments(@NonNull final List<DocumentEntity> documentsEntities) {
    // Blocking method. Room throws here if the call comes from a coroutine context inherited from
    // a suspending transaction but runs on a thread that does not own that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All documents go into one transaction, so a failure part-way leaves none of them written.
      __insertionAdapterOfDocumentEntity.insert(documentsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertShoppingListAssigneeCrossRef(
      @NonNull final List<ShoppingListAssigneeCrossRef> shoppingListAssigneeCrossRefs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Blocking batch insert of links. Conflicting pairs are replaced, so repeating the call with
      // the same list is harmless.
      __insertionAdapterOfShoppingListAssigneeCrossRef.insert(shoppingListAssigneeCrossRefs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public Object save(@NonNull final List<SavableShoppingList> savableShoppingLists,
      @NonNull final Continuation<? super Unit> continuation) {
    // Runs the interface's default save body inside withTransaction. Every DAO call that body
    // makes joins one transaction and commits or rolls back together, and an exception thrown from
    // the body rolls all of it back.
    return RoomDatabaseKt.withTransaction(__db, continuation1 -> ShoppingListDao.DefaultImpls.save(this,savableShoppingLists,continuation1), continuation);
  }

  @Override
  public void deleteDocuments(@NonNull final String shoppingItemId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It must be released afterwards, or the next acquire
    // has to compile a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocuments.acquire();
    int _argIndex = 1;
    // The parameter is declared non-null, but a null would still be bound as NULL, and then no row
    // matches, since "= NULL" is never true.
    if (shoppingItemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shoppingItemId);
    }
    // The arguments are bound before the transaction begins, because binding only touches the
    // statement and not the database.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction so it goes back to the shared slot even
      // when the delete throws.
      __preparedStmtOfDeleteDocuments.release(_stmt);
    }
  }

  @Override
  @NonNull
  public Object deleteShoppingListAssigneeCrossRef(@NonNull final String shoppingListId,
      @NonNull final Continuation<? super Unit> continuation) {
    // Suspend version of the per-list link delete. It follows the same acquire, bind, transaction
    // and release order as deleteDocuments, but on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired inside the callable, on the executor thread that will run it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShoppingListAssigneeCrossRef.acquire();
        int _argIndex = 1;
        if (shoppingListId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, shoppingListId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteShoppingListAssigneeCrossRef.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  @NonNull
  public Object deleteAllListAssigneeCrossRefs(@NonNull final Continuation<? super Unit> continuation) {
    // Takes no arguments, so nothing is bound before executing the shared DELETE.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllListAssigneeCrossRefs.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllListAssigneeCrossRefs.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  @NonNull
  public Object deleteAll(@NonNull final Continuation<? super Unit> continuation) {
    // Clears shopping_lists in its own transaction, and the statement is released in finally
    // whatever the outcome.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  @NonNull
  public Object getShoppingListDetails(@NonNull final String id,
      @NonNull final Continuation<? super ShoppingListData> continuation) {
    // This is the single-list lookup. If several rows match the id, only the first is turned into
    // a result.
    final String _sql = "SELECT * FROM shopping_lists WHERE id = ?";
    // Borrows a pooled query object sized for one argument. It is released in the finally block
    // once the callable finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets Room cancel the running SQLite query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag runs the read on the transaction executor. That is needed because the callable
    // opens its own transaction around three queries.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ShoppingListData>() {
      @Override
      @Nullable
      public ShoppingListData call() throws Exception {
        // The main query and both relation queries share this transaction, so the list, its items
        // and its assignees all reflect the same database state.
        __db.beginTransaction();
        try {
          // Passing true lets DBUtil copy the rows into memory when the result is large or the
          // platform needs it. This keeps the cursor valid for the two passes and the extra
          // queries run in between.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are found by name because SELECT * gives no guaranteed order. A missing
            // column throws here instead of silently reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
            final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfLastModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModDate");
            final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
            final int _cursorIndexOfDeltaUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "deltaUpdate");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            // Two maps from list id to the collection that will become that list's items and
            // assignees. The helpers fill these same list objects in place.
            final ArrayMap<String, ArrayList<ShoppingListItemData>> _collectionShoppingListItems = new ArrayMap<String, ArrayList<ShoppingListItemData>>();
            final ArrayMap<String, ArrayList<ProfileEntity>> _collectionAssignees = new ArrayMap<String, ArrayList<ProfileEntity>>();
            // In the first pass each list id gets an empty collection, even if it turns out to
            // have no items or assignees. The later lookups therefore find a list instead of null.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ShoppingListItemData> _tmpShoppingListItemsCollection = _collectionShoppingListItems.get(_tmpKey);
              if (_tmpShoppingListItemsCollection == null) {
                _tmpShoppingListItemsCollection = new ArrayList<ShoppingListItemData>();
                _collectionShoppingListItems.put(_tmpKey, _tmpShoppingListItemsCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<ProfileEntity> _tmpAssigneesCollection = _collectionAssignees.get(_tmpKey_1);
              if (_tmpAssigneesCollection == null) {
                _tmpAssigneesCollection = new ArrayList<ProfileEntity>();
                _collectionAssignees.put(_tmpKey_1, _tmpAssigneesCollection);
              }
            }
            // Rewinds to before the first row, so that moveToFirst or moveToNext afterwards starts
            // at row 0 again.
            _cursor.moveToPosition(-1);
            // Fills each list's item collection, including each item's document, from the item
            // link table. The single query uses IN over all collected ids.
            __fetchRelationshipShoppingListItemDataAscomRalmelorFamilydailyDataLocalDbEntitiesShoppingShoppingListItemData(_collectionShoppingListItems);
            // Fills assignee profiles by joining the assignee link table to profiles for the same
            // set of list ids.
            __fetchRelationshipProfileEntityAscomRalmelorFamilydailyDataLocalDbEntitiesProfileEntity(_collectionAssignees);
            final ShoppingListData _result;
            // moveToFirst is false when no row matched the id. The method then returns null
            // instead of an empty object.
            if (_cursor.moveToFirst()) {
              final ShoppingListEntity _tmpShoppingListEntity;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              final Long _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              }
              final List<String> _tmpAssignees;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAssignees)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAssignees);
              }
              // The text column is decoded by the same converter used for writing, and a NULL
              // column is passed through as null.
              _tmpAssignees = ListOfStringConverter.INSTANCE.fromString(_tmp);
              final Reminder _tmpReminder;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfReminder);
              }
              _tmpReminder = ReminderConverter.INSTANCE.fromInt(_tmp_1);
              final List<Reminder> _tmpReminders;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfReminders)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfReminders);
              }
              _tmpReminders = ListOfReminderConverter.INSTANCE.fromString(_tmp_2);
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final Boolean _tmpArchived;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfArchived)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfArchived);
              }
              // A stored NULL becomes a null Boolean, and any non-zero integer becomes true. For
              // example 0 gives false, 1 gives true and NULL gives null.
              _tmpArchived = _tmp_3 == null ? null : _tmp_3 != 0;
              final Boolean _tmpDeleted;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
              final String _tmpCreatedBy;
              if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                _tmpCreatedBy = null;
              } else {
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
              }
              final long _tmpLastModDate;
              // Read without a NULL check because the field is a primitive long, and both adapters
              // always write this column.
              _tmpLastModDate = _cursor.getLong(_cursorIndexOfLastModDate);
              final Boolean _tmpDemo;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDemo)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfDemo);
              }
              _tmpDemo = _tmp_5 == null ? null : _tmp_5 != 0;
              final Boolean _tmpDeltaUpdate;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDeltaUpdate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfDeltaUpdate);
              }
              _tmpDeltaUpdate = _tmp_6 == null ? null : _tmp_6 != 0;
              final boolean _tmpSynced;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfSynced);
              _tmpSynced = _tmp_7 != 0;
              // The constructor arguments must follow the entity's parameter order exactly. The
              // readers below repeat this same order.
              _tmpShoppingListEntity = new ShoppingListEntity(_tmpId,_tmpTitle,_tmpNotes,_tmpDate,_tmpAssignees,_tmpReminder,_tmpReminders,_tmpLocation,_tmpArchived,_tmpDeleted,_tmpCreatedBy,_tmpLastModDate,_tmpDemo,_tmpDeltaUpdate,_tmpSynced);
              final ArrayList<ShoppingListItemData> _tmpShoppingListItemsCollection_1;
              // Looks up the collection filled in the first pass. The new ArrayList fallback keeps
              // the field non-null if no entry is found under this id.
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<ShoppingListItemData> _tmp_8 = _collectionShoppingListItems.get(_tmpKey_2);
              if (_tmp_8 != null) {
                _tmpShoppingListItemsCollection_1 = _tmp_8;
              } else {
                _tmpShoppingListItemsCollection_1 = new ArrayList<ShoppingListItemData>();
              }
              final ArrayList<ProfileEntity> _tmpAssigneesCollection_1;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<ProfileEntity> _tmp_9 = _collectionAssignees.get(_tmpKey_3);
              if (_tmp_9 != null) {
                _tmpAssigneesCollection_1 = _tmp_9;
              } else {
                _tmpAssigneesCollection_1 = new ArrayList<ProfileEntity>();
              }
              // Combines the row, its item collection and its assignee collection. All three are
              // objects filled during this one transaction.
              _result = new ShoppingListData(_tmpShoppingListEntity,_tmpShoppingListItemsCollection_1,_tmpAssigneesCollection_1);
            } else {
              // No matching row, so the suspend call resumes with null.
              _result = null;
            }
            // Marked successful even though nothing was written, so endTransaction commits instead
            // of rolling back the read transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The pooled query is released after one use here, because a suspend call runs only
            // once, unlike a Flow.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  @NonNull
  public Flow<List<ShoppingListMini>> getShoppingListsStream(final boolean archived) {
    // deleted != 1 also drops rows whose deleted is NULL, because NULL != 1 evaluates to NULL in
    // SQL rather than true. Only rows holding a non-NULL value other than 1 pass, for example 0.
    final String _sql = "\n"
            + "        SELECT * FROM shopping_lists \n"
            + "        WHERE archived = ? AND deleted != 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds true as 1 and false as 0, matching how the adapters store archived. For example,
    // getShoppingListsStream(true) selects rows with archived = 1.
    final int _tmp = archived ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The flow re-runs this query whenever any listed table changes. documents is not listed,
    // since the mini form carries items without their documents.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"shopping_list_item_cross_ref",
        "shopping_list_items",
        "shopping_list_assignee_cross_ref",
        "profiles",
        "shopping_lists"}, new Callable<List<ShoppingListMini>>() {
      @Override
      @NonNull
      public List<ShoppingListMini> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
            final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfLastModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModDate");
            final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
            final int _cursorIndexOfDeltaUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "deltaUpdate");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            // Uses plain item entities rather than item data, so no document query is made for
            // this stream.
            final ArrayMap<String, ArrayList<ShoppingListItemEntity>> _collectionShoppingListItems = new ArrayMap<String, ArrayList<ShoppingListItemEntity>>();
            final ArrayMap<String, ArrayList<ProfileEntity>> _collectionAssignees = new ArrayMap<String, ArrayList<ProfileEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ShoppingListItemEntity> _tmpShoppingListItemsCollection = _collectionShoppingListItems.get(_tmpKey);
              if (_tmpShoppingListItemsCollection == null) {
                _tmpShoppingListItemsCollection = new ArrayList<ShoppingListItemEntity>();
                _collectionShoppingListItems.put(_tmpKey, _tmpShoppingListItemsCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<ProfileEntity> _tmpAssigneesCollection = _collectionAssignees.get(_tmpKey_1);
              if (_tmpAssigneesCollection == null) {
                _tmpAssigneesCollection = new ArrayList<ProfileEntity>();
                _collectionAssignees.put(_tmpKey_1, _tmpAssigneesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            // Fetches items only, through the item link table, with no nested document lookup.
            __fetchRelationshipShoppingListItemEntityAscomRalmelorFamilydailyDataLocalDbEntitiesShoppingShoppingListItemEntity(_collectionShoppingListItems);
            __fetchRelationshipProfileEntityAscomRalmelorFamilydailyDataLocalDbEntitiesProfileEntity(_collectionAssignees);
            // Sizes the result to the row count so adding every row causes no reallocation.
            final List<ShoppingListMini> _result = new ArrayList<ShoppingListMini>(_cursor.getCount());
            // The second pass starts at row 0 because the cursor was rewound after the
            // key-collecting pass.
            while (_cursor.moveToNext()) {
              final ShoppingListEntity _tmpListEntity;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              final Long _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              }
              final List<String> _tmpAssignees;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAssignees)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAssignees);
              }
              _tmpAssignees = ListOfStringConverter.INSTANCE.fromString(_tmp_1);
              final Reminder _tmpReminder;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfReminder);
              }
              _tmpReminder = ReminderConverter.INSTANCE.fromInt(_tmp_2);
              final List<Reminder> _tmpReminders;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReminders)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfReminders);
              }
              _tmpReminders = ListOfReminderConverter.INSTANCE.fromString(_tmp_3);
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final Boolean _tmpArchived;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfArchived)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfArchived);
              }
              _tmpArchived = _tmp_4 == null ? null : _tmp_4 != 0;
              final Boolean _tmpDeleted;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpDeleted = _tmp_5 == null ? null : _tmp_5 != 0;
              final String _tmpCreatedBy;
              if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                _tmpCreatedBy = null;
              } else {
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
              }
              final long _tmpLastModDate;
              _tmpLastModDate = _cursor.getLong(_cursorIndexOfLastModDate);
              final Boolean _tmpDemo;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDemo)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfDemo);
              }
              _tmpDemo = _tmp_6 == null ? null : _tmp_6 != 0;
              final Boolean _tmpDeltaUpdate;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfDeltaUpdate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfDeltaUpdate);
              }
              _tmpDeltaUpdate = _tmp_7 == null ? null : _tmp_7 != 0;
              final boolean _tmpSynced;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfSynced);
              _tmpSynced = _tmp_8 != 0;
              _tmpListEntity = new ShoppingListEntity(_tmpId,_tmpTitle,_tmpNotes,_tmpDate,_tmpAssignees,_tmpReminder,_tmpReminders,_tmpLocation,_tmpArchived,_tmpDeleted,_tmpCreatedBy,_tmpLastModDate,_tmpDemo,_tmpDeltaUpdate,_tmpSynced);
              final ArrayList<ShoppingListItemEntity> _tmpShoppingListItemsCollection_1;
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<ShoppingListItemEntity> _tmp_9 = _collectionShoppingListItems.get(_tmpKey_2);
              if (_tmp_9 != null) {
                _tmpShoppingListItemsCollection_1 = _tmp_9;
              } else {
                _tmpShoppingListItemsCollection_1 = new ArrayList<ShoppingListItemEntity>();
              }
              final ArrayList<ProfileEntity> _tmpAssigneesCollection_1;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<ProfileEntity> _tmp_10 = _collectionAssignees.get(_tmpKey_3);
              if (_tmp_10 != null) {
                _tmpAssigneesCollection_1 = _tmp_10;
              } else {
                _tmpAssigneesCollection_1 = new ArrayList<ProfileEntity>();
              }
              // Every row becomes one ShoppingListMini, so the output keeps the cursor's row
              // order.
              _result.add(new ShoppingListMini(_tmpListEntity,_tmpShoppingListItemsCollection_1,_tmpAssigneesCollection_1));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The Flow may re-run call many times, so the pooled query is kept and only released when
      // the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public Flow<List<ShoppingListData>> getShoppingForCalendarStream() {
    // The columns are listed explicitly, so their positions are fixed at 0 to 14. The readers
    // below use those numbers instead of looking up names. Only non-archived rows with deleted not
    // equal to 1 are selected.
    final String _sql = "\n"
            + "        SELECT `shopping_lists`.`id` AS `id`, `shopping_lists`.`title` AS `title`, `shopping_lists`.`notes` AS `notes`, `shopping_lists`.`date` AS `date`, `shopping_lists`.`assignees` AS `assignees`, `shopping_lists`.`reminder` AS `reminder`, `shopping_lists`.`reminders` AS `reminders`, `shopping_lists`.`location` AS `location`, `shopping_lists`.`archived` AS `archived`, `shopping_lists`.`deleted` AS `deleted`, `shopping_lists`.`createdBy` AS `createdBy`, `shopping_lists`.`lastModDate` AS `lastModDate`, `shopping_lists`.`demo` AS `demo`, `shopping_lists`.`deltaUpdate` AS `deltaUpdate`, `shopping_lists`.`synced` AS `synced` FROM shopping_lists \n"
            + "        WHERE archived = 0 \n"
            + "        AND deleted != 1\n"
            + "        ";
    // There are no placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // documents is listed here because the result's items carry their attached documents. A change
    // to any document re-emits the whole list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"documents",
        "shopping_list_item_cross_ref",
        "shopping_list_items",
        "shopping_list_assignee_cross_ref",
        "profiles",
        "shopping_lists"}, new Callable<List<ShoppingListData>>() {
      @Override
      @NonNull
      public List<ShoppingListData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final ArrayMap<String, ArrayList<ShoppingListItemData>> _collectionShoppingListItems = new ArrayMap<String, ArrayList<ShoppingListItemData>>();
            final ArrayMap<String, ArrayList<ProfileEntity>> _collectionAssignees = new ArrayMap<String, ArrayList<ProfileEntity>>();
            while (_cursor.moveToNext()) {
              // Position 0 is the id column from the explicit SELECT, used here as the grouping
              // key for both relation maps.
              final String _tmpKey = _cursor.getString(0);
              ArrayList<ShoppingListItemData> _tmpShoppingListItemsCollection = _collectionShoppingListItems.get(_tmpKey);
              if (_tmpShoppingListItemsCollection == null) {
                _tmpShoppingListItemsCollection = new ArrayList<ShoppingListItemData>();
                _collectionShoppingListItems.put(_tmpKey, _tmpShoppingListItemsCollection);
              }
              final String _tmpKey_1 = _cursor.getString(0);
              ArrayList<ProfileEntity> _tmpAssigneesCollection = _collectionAssignees.get(_tmpKey_1);
              if (_tmpAssigneesCollection == null) {
                _tmpAssigneesCollection = new ArrayList<ProfileEntity>();
                _collectionAssignees.put(_tmpKey_1, _tmpAssigneesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipShoppingListItemDataAscomRalmelorFamilydailyDataLocalDbEntitiesShoppingShoppingListItemData(_collectionShoppingListItems);
            __fetchRelationshipProfileEntityAscomRalmelorFamilydailyDataLocalDbEntitiesProfileEntity(_collectionAssignees);
            final List<ShoppingListData> _result = new ArrayList<ShoppingListData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ShoppingListEntity _tmpShoppingListEntity;
              final String _tmpId;
              if (_cursor.isNull(0)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(0);
              }
              final String _tmpTitle;
              if (_cursor.isNull(1)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(1);
              }
              final String _tmpNotes;
              if (_cursor.isNull(2)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(2);
              }
              final Long _tmpDate;
              if (_cursor.isNull(3)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getLong(3);
              }
              final List<String> _tmpAssignees;
              final String _tmp;
              if (_cursor.isNull(4)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(4);
              }
              _tmpAssignees = ListOfStringConverter.INSTANCE.fromString(_tmp);
              final Reminder _tmpReminder;
              final Integer _tmp_1;
              if (_cursor.isNull(5)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(5);
              }
              _tmpReminder = ReminderConverter.INSTANCE.fromInt(_tmp_1);
              final List<Reminder> _tmpReminders;
              final String _tmp_2;
              if (_cursor.isNull(6)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(6);
              }
              _tmpReminders = ListOfReminderConverter.INSTANCE.fromString(_tmp_2);
              final String _tmpLocation;
              if (_cursor.isNull(7)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(7);
              }
              final Boolean _tmpArchived;
              final Integer _tmp_3;
              if (_cursor.isNull(8)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(8);
              }
              _tmpArchived = _tmp_3 == null ? null : _tmp_3 != 0;
              final Boolean _tmpDeleted;
              final Integer _tmp_4;
              if (_cursor.isNull(9)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(9);
              }
              _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
              final String _tmpCreatedBy;
              if (_cursor.isNull(10)) {
                _tmpCreatedBy = null;
              } else {
                _tmpCreatedBy = _cursor.getString(10);
              }
              final long _tmpLastModDate;
              // Position 11 is lastModDate, which is always stored, so it is read without a NULL
              // check.
              _tmpLastModDate = _cursor.getLong(11);
              final Boolean _tmpDemo;
              final Integer _tmp_5;
              if (_cursor.isNull(12)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(12);
              }
              _tmpDemo = _tmp_5 == null ? null : _tmp_5 != 0;
              final Boolean _tmpDeltaUpdate;
              final Integer _tmp_6;
              if (_cursor.isNull(13)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(13);
              }
              _tmpDeltaUpdate = _tmp_6 == null ? null : _tmp_6 != 0;
              final boolean _tmpSynced;
              final int _tmp_7;
              // Position 14 is synced, which is always stored as 0 or 1.
              _tmp_7 = _cursor.getInt(14);
              _tmpSynced = _tmp_7 != 0;
              _tmpShoppingListEntity = new ShoppingListEntity(_tmpId,_tmpTitle,_tmpNotes,_tmpDate,_tmpAssignees,_tmpReminder,_tmpReminders,_tmpLocation,_tmpArchived,_tmpDeleted,_tmpCreatedBy,_tmpLastModDate,_tmpDemo,_tmpDeltaUpdate,_tmpSynced);
              final ArrayList<ShoppingListItemData> _tmpShoppingListItemsCollection_1;
              final String _tmpKey_2 = _cursor.getString(0);
              final ArrayList<ShoppingListItemData> _tmp_8 = _collectionShoppingListItems.get(_tmpKey_2);
              if (_tmp_8 != null) {
                _tmpShoppingListItemsCollection_1 = _tmp_8;
              } else {
                _tmpShoppingListItemsCollection_1 = new ArrayList<ShoppingListItemData>();
              }
              final ArrayList<ProfileEntity> _tmpAssigneesCollection_1;
              final String _tmpKey_3 = _cursor.getString(0);
              final ArrayList<ProfileEntity> _tmp_9 = _collectionAssignees.get(_tmpKey_3);
              if (_tmp_9 != null) {
                _tmpAssigneesCollection_1 = _tmp_9;
              } else {
                _tmpAssigneesCollection_1 = new ArrayList<ProfileEntity>();
              }
              // One ShoppingListData per row, with the item and assignee collections that the
              // helpers filled for its id.
              _result.add(new ShoppingListData(_tmpShoppingListEntity,_tmpShoppingListItemsCollection_1,_tmpAssigneesCollection_1));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Released only when this callable is collected, so the same query can serve every
      // re-emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public Flow<List<ShoppingListData>> getShoppingSimpleStream() {
    // Same query and tables as the calendar stream. The difference is in how it runs: without the
    // surrounding transaction.
    final String _sql = "\n"
            + "        SELECT `shopping_lists`.`id` AS `id`, `shopping_lists`.`title` AS `title`, `shopping_lists`.`notes` AS `notes`, `shopping_lists`.`date` AS `date`, `shopping_lists`.`assignees` AS `assignees`, `shopping_lists`.`reminder` AS `reminder`, `shopping_lists`.`reminders` AS `reminders`, `shopping_lists`.`location` AS `location`, `shopping_lists`.`archived` AS `archived`, `shopping_lists`.`deleted` AS `deleted`, `shopping_lists`.`createdBy` AS `createdBy`, `shopping_lists`.`lastModDate` AS `lastModDate`, `shopping_lists`.`demo` AS `demo`, `shopping_lists`.`deltaUpdate` AS `deltaUpdate`, `shopping_lists`.`synced` AS `synced` FROM shopping_lists \n"
            + "        WHERE archived = 0 \n"
            + "        AND deleted != 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag keeps this flow off the transaction executor, and the callable opens no
    // transaction. The main query and the two relation queries therefore each read on their own.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"documents",
        "shopping_list_item_cross_ref",
        "shopping_list_items",
        "shopping_list_assignee_cross_ref",
        "profiles",
        "shopping_lists"}, new Callable<List<ShoppingListData>>() {
      @Override
      @NonNull
      public List<ShoppingListData> call() throws Exception {
        // Without a wrapping transaction, a write that lands between this query and the relation
        // queries can show up in the items or assignees but not in the list rows, or the other way
        // round.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final ArrayMap<String, ArrayList<ShoppingListItemData>> _collectionShoppingListItems = new ArrayMap<String, ArrayList<ShoppingListItemData>>();
          final ArrayMap<String, ArrayList<ProfileEntity>> _collectionAssignees = new ArrayMap<String, ArrayList<ProfileEntity>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(0);
            ArrayList<ShoppingListItemData> _tmpShoppingListItemsCollection = _collectionShoppingListItems.get(_tmpKey);
            if (_tmpShoppingListItemsCollection == null) {
              _tmpShoppingListItemsCollection = new ArrayList<ShoppingListItemData>();
              _collectionShoppingListItems.put(_tmpKey, _tmpShoppingListItemsCollection);
            }
            final String _tmpKey_1 = _cursor.getString(0);
            ArrayList<ProfileEntity> _tmpAssigneesCollection = _collectionAssignees.get(_tmpKey_1);
            if (_tmpAssigneesCollection == null) {
              _tmpAssigneesCollection = new ArrayList<ProfileEntity>();
              _collectionAssignees.put(_tmpKey_1, _tmpAssigneesCollection);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipShoppingListItemDataAscomRalmelorFamilydailyDataLocalDbEntitiesShoppingShoppingListItemData(_collectionShoppingListItems);
          __fetchRelationshipProfileEntityAscomRalmelorFamilydailyDataLocalDbEntitiesProfileEntity(_collectionAssignees);
          final List<ShoppingListData> _result = new ArrayList<ShoppingListData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingListEntity _tmpShoppingListEntity;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            final String _tmpNotes;
            if (_cursor.isNull(2)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(2);
            }
            final Long _tmpDate;
            if (_cursor.isNull(3)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(3);
            }
            final List<String> _tmpAssignees;
            final String _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(4);
            }
            _tmpAssignees = ListOfStringConverter.INSTANCE.fromString(_tmp);
            final Reminder _tmpReminder;
            final Integer _tmp_1;
            if (_cursor.isNull(5)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(5);
            }
            _tmpReminder = ReminderConverter.INSTANCE.fromInt(_tmp_1);
            final List<Reminder> _tmpReminders;
            final String _tmp_2;
            if (_cursor.isNull(6)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(6);
            }
            _tmpReminders = ListOfReminderConverter.INSTANCE.fromString(_tmp_2);
            final String _tmpLocation;
            if (_cursor.isNull(7)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(7);
            }
            final Boolean _tmpArchived;
            final Integer _tmp_3;
            if (_cursor.isNull(8)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(8);
            }
            _tmpArchived = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpDeleted;
            final Integer _tmp_4;
            if (_cursor.isNull(9)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(9);
            }
            _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpCreatedBy;
            if (_cursor.isNull(10)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(10);
            }
            final long _tmpLastModDate;
            _tmpLastModDate = _cursor.getLong(11);
            final Boolean _tmpDemo;
            final Integer _tmp_5;
            if (_cursor.isNull(12)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(12);
            }
            _tmpDemo = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpDeltaUpdate;
            final Integer _tmp_6;
            if (_cursor.isNull(13)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(13);
            }
            _tmpDeltaUpdate = _tmp_6 == null ? null : _tmp_6 != 0;
            final boolean _tmpSynced;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(14);
            _tmpSynced = _tmp_7 != 0;
            _tmpShoppingListEntity = new ShoppingListEntity(_tmpId,_tmpTitle,_tmpNotes,_tmpDate,_tmpAssignees,_tmpReminder,_tmpReminders,_tmpLocation,_tmpArchived,_tmpDeleted,_tmpCreatedBy,_tmpLastModDate,_tmpDemo,_tmpDeltaUpdate,_tmpSynced);
            final ArrayList<ShoppingListItemData> _tmpShoppingListItemsCollection_1;
            final String _tmpKey_2 = _cursor.getString(0);
            final ArrayList<ShoppingListItemData> _tmp_8 = _collectionShoppingListItems.get(_tmpKey_2);
            if (_tmp_8 != null) {
              _tmpShoppingListItemsCollection_1 = _tmp_8;
            } else {
              _tmpShoppingListItemsCollection_1 = new ArrayList<ShoppingListItemData>();
            }
            final ArrayList<ProfileEntity> _tmpAssigneesCollection_1;
            final String _tmpKey_3 = _cursor.getString(0);
            final ArrayList<ProfileEntity> _tmp_9 = _collectionAssignees.get(_tmpKey_3);
            if (_tmp_9 != null) {
              _tmpAssigneesCollection_1 = _tmp_9;
            } else {
              _tmpAssigneesCollection_1 = new ArrayList<ProfileEntity>();
            }
            _result.add(new ShoppingListData(_tmpShoppingListEntity,_tmpShoppingListItemsCollection_1,_tmpAssigneesCollection_1));
          }
          // Returned without setTransactionSuccessful, since no transaction was opened in this
          // callable.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other streams, the pooled query lives as long as the flow's callable does.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @Nullable
  public Flow<ShoppingListData> observeShoppingList(@NonNull final String id) {
    // Same row lookup as getShoppingListDetails, but delivered as a stream that re-emits on
    // change.
    final String _sql = "SELECT * FROM shopping_lists WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Observes documents, items, links, profiles and lists, so editing any part of this list, or
    // any other list, re-runs the lookup.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"documents",
        "shopping_list_item_cross_ref",
        "shopping_list_items",
        "shopping_list_assignee_cross_ref",
        "profiles",
        "shopping_lists"}, new Callable<ShoppingListData>() {
      @Override
      @Nullable
      public ShoppingListData call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
            final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfLastModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModDate");
            final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
            final int _cursorIndexOfDeltaUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "deltaUpdate");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final ArrayMap<String, ArrayList<ShoppingListItemData>> _collectionShoppingListItems = new ArrayMap<String, ArrayList<ShoppingListItemData>>();
            final ArrayMap<String, ArrayList<ProfileEntity>> _collectionAssignees = new ArrayMap<String, ArrayList<ProfileEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ShoppingListItemData> _tmpShoppingListItemsCollection = _collectionShoppingListItems.get(_tmpKey);
              if (_tmpShoppingListItemsCollection == null) {
                _tmpShoppingListItemsCollection = new ArrayList<ShoppingListItemData>();
                _collectionShoppingListItems.put(_tmpKey, _tmpShoppingListItemsCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<ProfileEntity> _tmpAssigneesCollection = _collectionAssignees.get(_tmpKey_1);
              if (_tmpAssigneesCollection == null) {
                _tmpAssigneesCollection = new ArrayList<ProfileEntity>();
                _collectionAssignees.put(_tmpKey_1, _tmpAssigneesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipShoppingListItemDataAscomRalmelorFamilydailyDataLocalDbEntitiesShoppingShoppingListItemData(_collectionShoppingListItems);
            __fetchRelationshipProfileEntityAscomRalmelorFamilydailyDataLocalDbEntitiesProfileEntity(_collectionAssignees);
            final ShoppingListData _result;
            // Only the first matching row is used. When none matches, the flow emits null, for
            // example after the row has been deleted.
            if (_cursor.moveToFirst()) {
              final ShoppingListEntity _tmpShoppingListEntity;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              final Long _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              }
              final List<String> _tmpAssignees;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAssignees)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAssignees);
              }
              _tmpAssignees = ListOfStringConverter.INSTANCE.fromString(_tmp);
              final Reminder _tmpReminder;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfReminder);
              }
              _tmpReminder = ReminderConverter.INSTANCE.fromInt(_tmp_1);
              final List<Reminder> _tmpReminders;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfReminders)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfReminders);
              }
              _tmpReminders = ListOfReminderConverter.INSTANCE.fromString(_tmp_2);
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final Boolean _tmpArchived;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfArchived)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfArchived);
              }
              _tmpArchived = _tmp_3 == null ? null : _tmp_3 != 0;
              final Boolean _tmpDeleted;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
              final String _tmpCreatedBy;
              if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                _tmpCreatedBy = null;
              } else {
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
              }
              final long _tmpLastModDate;
              _tmpLastModDate = _cursor.getLong(_cursorIndexOfLastModDate);
              final Boolean _tmpDemo;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDemo)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfDemo);
              }
              _tmpDemo = _tmp_5 == null ? null : _tmp_5 != 0;
              final Boolean _tmpDeltaUpdate;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDeltaUpdate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfDeltaUpdate);
              }
              _tmpDeltaUpdate = _tmp_6 == null ? null : _tmp_6 != 0;
              final boolean _tmpSynced;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfSynced);
              _tmpSynced = _tmp_7 != 0;
              _tmpShoppingListEntity = new ShoppingListEntity(_tmpId,_tmpTitle,_tmpNotes,_tmpDate,_tmpAssignees,_tmpReminder,_tmpReminders,_tmpLocation,_tmpArchived,_tmpDeleted,_tmpCreatedBy,_tmpLastModDate,_tmpDemo,_tmpDeltaUpdate,_tmpSynced);
              final ArrayList<ShoppingListItemData> _tmpShoppingListItemsCollection_1;
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<ShoppingListItemData> _tmp_8 = _collectionShoppingListItems.get(_tmpKey_2);
              if (_tmp_8 != null) {
                _tmpShoppingListItemsCollection_1 = _tmp_8;
              } else {
                _tmpShoppingListItemsCollection_1 = new ArrayList<ShoppingListItemData>();
              }
              final ArrayList<ProfileEntity> _tmpAssigneesCollection_1;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<ProfileEntity> _tmp_9 = _collectionAssignees.get(_tmpKey_3);
              if (_tmp_9 != null) {
                _tmpAssigneesCollection_1 = _tmp_9;
              } else {
                _tmpAssigneesCollection_1 = new ArrayList<ProfileEntity>();
              }
              _result = new ShoppingListData(_tmpShoppingListEntity,_tmpShoppingListItemsCollection_1,_tmpAssigneesCollection_1);
            } else {
              // Emitting null rather than ending the flow lets a collector see the row disappear
              // and reappear.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public Object getShoppingListToSync(@NonNull final String id,
      @NonNull final Continuation<? super ShoppingListToSync> continuation) {
    // Same single-row lookup, shaped for sync: it carries items with their document lists and no
    // assignee profiles.
    final String _sql = "SELECT * FROM shopping_lists WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ShoppingListToSync>() {
      @Override
      @Nullable
      public ShoppingListToSync call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
            final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfLastModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModDate");
            final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
            final int _cursorIndexOfDeltaUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "deltaUpdate");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            // Only items are gathered here, with no assignee map. Assignees are reachable only
            // through the entity's own assignees text column.
            final ArrayMap<String, ArrayList<ShoppingListItemToSync>> _collectionShoppingListItems = new ArrayMap<String, ArrayList<ShoppingListItemToSync>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ShoppingListItemToSync> _tmpShoppingListItemsCollection = _collectionShoppingListItems.get(_tmpKey);
              if (_tmpShoppingListItemsCollection == null) {
                _tmpShoppingListItemsCollection = new ArrayList<ShoppingListItemToSync>();
                _collectionShoppingListItems.put(_tmpKey, _tmpShoppingListItemsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            // This helper fills each item's document list as well, running one documents query per
            // batch of item ids.
            __fetchRelationshipShoppingListItemToSyncAscomRalmelorFamilydailyDataLocalDbEntitiesSyncShoppingListItemToSync(_collectionShoppingListItems);
            final ShoppingListToSync _result;
            if (_cursor.moveToFirst()) {
              final ShoppingListEntity _tmpShoppingListEntity;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              final Long _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              }
              final List<String> _tmpAssignees;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAssignees)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAssignees);
              }
              _tmpAssignees = ListOfStringConverter.INSTANCE.fromString(_tmp);
              final Reminder _tmpReminder;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfReminder);
              }
              _tmpReminder = ReminderConverter.INSTANCE.fromInt(_tmp_1);
              final List<Reminder> _tmpReminders;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfReminders)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfReminders);
              }
              _tmpReminders = ListOfReminderConverter.INSTANCE.fromString(_tmp_2);
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final Boolean _tmpArchived;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfArchived)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfArchived);
              }
              _tmpArchived = _tmp_3 == null ? null : _tmp_3 != 0;
              final Boolean _tmpDeleted;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
              final String _tmpCreatedBy;
              if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                _tmpCreatedBy = null;
              } else {
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
              }
              final long _tmpLastModDate;
              _tmpLastModDate = _cursor.getLong(_cursorIndexOfLastModDate);
              final Boolean _tmpDemo;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDemo)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfDemo);
              }
              _tmpDemo = _tmp_5 == null ? null : _tmp_5 != 0;
              final Boolean _tmpDeltaUpdate;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDeltaUpdate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfDeltaUpdate);
              }
              _tmpDeltaUpdate = _tmp_6 == null ? null : _tmp_6 != 0;
              final boolean _tmpSynced;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfSynced);
              _tmpSynced = _tmp_7 != 0;
              _tmpShoppingListEntity = new ShoppingListEntity(_tmpId,_tmpTitle,_tmpNotes,_tmpDate,_tmpAssignees,_tmpReminder,_tmpReminders,_tmpLocation,_tmpArchived,_tmpDeleted,_tmpCreatedBy,_tmpLastModDate,_tmpDemo,_tmpDeltaUpdate,_tmpSynced);
              final ArrayList<ShoppingListItemToSync> _tmpShoppingListItemsCollection_1;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<ShoppingListItemToSync> _tmp_8 = _collectionShoppingListItems.get(_tmpKey_1);
              if (_tmp_8 != null) {
                _tmpShoppingListItemsCollection_1 = _tmp_8;
              } else {
                _tmpShoppingListItemsCollection_1 = new ArrayList<ShoppingListItemToSync>();
              }
              // Wraps the row and its item collection. A list with no items still gets the empty
              // collection made in the first pass.
              _result = new ShoppingListToSync(_tmpShoppingListEntity,_tmpShoppingListItemsCollection_1);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  @NonNull
  public Object getShoppingListsToSync(
      @NonNull final Continuation<? super List<ShoppingListToSync>> continuation) {
    // Selects every row with synced = 0, whatever its archived or deleted state, so soft-deleted
    // lists are included.
    final String _sql = "SELECT `shopping_lists`.`id` AS `id`, `shopping_lists`.`title` AS `title`, `shopping_lists`.`notes` AS `notes`, `shopping_lists`.`date` AS `date`, `shopping_lists`.`assignees` AS `assignees`, `shopping_lists`.`reminder` AS `reminder`, `shopping_lists`.`reminders` AS `reminders`, `shopping_lists`.`location` AS `location`, `shopping_lists`.`archived` AS `archived`, `shopping_lists`.`deleted` AS `deleted`, `shopping_lists`.`createdBy` AS `createdBy`, `shopping_lists`.`lastModDate` AS `lastModDate`, `shopping_lists`.`demo` AS `demo`, `shopping_lists`.`deltaUpdate` AS `deltaUpdate`, `shopping_lists`.`synced` AS `synced` FROM shopping_lists WHERE synced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ShoppingListToSync>>() {
      @Override
      @NonNull
      public List<ShoppingListToSync> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
            final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfLastModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModDate");
            final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
            final int _cursorIndexOfDeltaUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "deltaUpdate");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final ArrayMap<String, ArrayList<ShoppingListItemToSync>> _collectionShoppingListItems = new ArrayMap<String, ArrayList<ShoppingListItemToSync>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ShoppingListItemToSync> _tmpShoppingListItemsCollection = _collectionShoppingListItems.get(_tmpKey);
              if (_tmpShoppingListItemsCollection == null) {
                _tmpShoppingListItemsCollection = new ArrayList<ShoppingListItemToSync>();
                _collectionShoppingListItems.put(_tmpKey, _tmpShoppingListItemsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipShoppingListItemToSyncAscomRalmelorFamilydailyDataLocalDbEntitiesSyncShoppingListItemToSync(_collectionShoppingListItems);
            // One entry per unsynced row, in cursor order. The list is empty when every row has
            // synced = 1.
            final List<ShoppingListToSync> _result = new ArrayList<ShoppingListToSync>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ShoppingListEntity _tmpShoppingListEntity;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              final Long _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              }
              final List<String> _tmpAssignees;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAssignees)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAssignees);
              }
              _tmpAssignees = ListOfStringConverter.INSTANCE.fromString(_tmp);
              final Reminder _tmpReminder;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfReminder);
              }
              _tmpReminder = ReminderConverter.INSTANCE.fromInt(_tmp_1);
              final List<Reminder> _tmpReminders;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfReminders)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfReminders);
              }
              _tmpReminders = ListOfReminderConverter.INSTANCE.fromString(_tmp_2);
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final Boolean _tmpArchived;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfArchived)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfArchived);
              }
              _tmpArchived = _tmp_3 == null ? null : _tmp_3 != 0;
              final Boolean _tmpDeleted;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
              final String _tmpCreatedBy;
              if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                _tmpCreatedBy = null;
              } else {
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
              }
              final long _tmpLastModDate;
              _tmpLastModDate = _cursor.getLong(_cursorIndexOfLastModDate);
              final Boolean _tmpDemo;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDemo)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfDemo);
              }
              _tmpDemo = _tmp_5 == null ? null : _tmp_5 != 0;
              final Boolean _tmpDeltaUpdate;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDeltaUpdate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfDeltaUpdate);
              }
              _tmpDeltaUpdate = _tmp_6 == null ? null : _tmp_6 != 0;
              final boolean _tmpSynced;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfSynced);
              _tmpSynced = _tmp_7 != 0;
              _tmpShoppingListEntity = new ShoppingListEntity(_tmpId,_tmpTitle,_tmpNotes,_tmpDate,_tmpAssignees,_tmpReminder,_tmpReminders,_tmpLocation,_tmpArchived,_tmpDeleted,_tmpCreatedBy,_tmpLastModDate,_tmpDemo,_tmpDeltaUpdate,_tmpSynced);
              final ArrayList<ShoppingListItemToSync> _tmpShoppingListItemsCollection_1;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<ShoppingListItemToSync> _tmp_8 = _collectionShoppingListItems.get(_tmpKey_1);
              if (_tmp_8 != null) {
                _tmpShoppingListItemsCollection_1 = _tmp_8;
              } else {
                _tmpShoppingListItemsCollection_1 = new ArrayList<ShoppingListItemToSync>();
              }
              // Each result holds the entity and its items with their documents, all read in this
              // one transaction.
              _result.add(new ShoppingListToSync(_tmpShoppingListEntity,_tmpShoppingListItemsCollection_1));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  @NonNull
  public Object save(@NonNull final SavableShoppingList savableShoppingList,
      @NonNull final Continuation<? super Unit> continuation) {
    // Passes straight to the interface's default save for one list. Unlike save(List), no
    // withTransaction wrapper is added here.
    return ShoppingListDao.DefaultImpls.save(ShoppingListDao_Impl.this,savableShoppingList,continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter has to be supplied when the database is built, because each one used here is
    // reached through its static INSTANCE.
    return Collections.emptyList();
  }

  // Maps each shopping item id to at most one document. It is called with a map whose values are
  // all null, and it fills a value in place for every key that has a matching document.
  private void __fetchRelationshipDocumentEntityAscomRalmelorFamilydailyDataLocalDbEntitiesDocumentEntity(
      @NonNull final ArrayMap<String, DocumentEntity> _map) {
    // An empty key set would build "IN ()", so the method returns early without querying.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 keys are split into batches of 999, the bound-parameter limit of older SQLite
    // builds. For example, 2500 keys become three queries of 999, 999 and 502 keys.
    if (_map.size() > 999) {
      ArrayMap<String, DocumentEntity> _tmpInnerMap = new ArrayMap<String, DocumentEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the key is copied, with a null value, because the recursive call fills documents
        // into the batch map and not into the caller's.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDocumentEntityAscomRalmelorFamilydailyDataLocalDbEntitiesDocumentEntity(_tmpInnerMap);
          // Copies the documents found for this batch back into the caller's map. Without this
          // step, results of chunked lookups would be lost.
          _map.putAll((Map<? extends String, ? extends DocumentEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DocumentEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. With 2500 keys, this handles the final 502.
      if (_tmpIndex > 0) {
        __fetchRelationshipDocumentEntityAscomRalmelorFamilydailyDataLocalDbEntitiesDocumentEntity(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends DocumentEntity>) _tmpInnerMap);
      }
      return;
    }
    // Builds one SELECT with one "?" per key, so every key is bound as a parameter and never
    // pasted into the SQL text.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`uri`,`filename`,`type`,`sync`,`listId`,`shoppingId`,`shoppingItemId`,`mealId`,`mealItemId`,`recipeId` FROM `documents` WHERE `shoppingItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends the placeholders separated by commas, for example "?,?,?" for three keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the key set's own iteration order. The order does not matter, because the
    // results are matched back by key.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // false: the cursor is walked once, so no in-memory copy is needed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looks up the key column by name. With this SELECT it is found, at position 7, so the -1
      // early return only guards against a missing column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "shoppingItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 10 follow the explicit column list in the query above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUri = 1;
      final int _cursorIndexOfFilename = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfSync = 4;
      final int _cursorIndexOfListId = 5;
      final int _cursorIndexOfShoppingId = 6;
      final int _cursorIndexOfShoppingItemId = 7;
      final int _cursorIndexOfMealId = 8;
      final int _cursorIndexOfMealItemId = 9;
      final int _cursorIndexOfRecipeId = 10;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key is not in the map are skipped. With the IN filter, every returned row's
        // key should be present.
        if (_map.containsKey(_tmpKey)) {
          final DocumentEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final Uri _tmpUri;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfUri)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfUri);
          }
          _tmpUri = UriConverter.INSTANCE.fromString(_tmp);
          final String _tmpFilename;
          if (_cursor.isNull(_cursorIndexOfFilename)) {
            _tmpFilename = null;
          } else {
            _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
          }
          final FileExtension _tmpType;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
          }
          _tmpType = FileExtensionsConverter.INSTANCE.fromString(_tmp_1);
          final boolean _tmpSync;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
          _tmpSync = _tmp_2 != 0;
          final String _tmpListId;
          if (_cursor.isNull(_cursorIndexOfListId)) {
            _tmpListId = null;
          } else {
            _tmpListId = _cursor.getString(_cursorIndexOfListId);
          }
          final String _tmpShoppingId;
          if (_cursor.isNull(_cursorIndexOfShoppingId)) {
            _tmpShoppingId = null;
          } else {
            _tmpShoppingId = _cursor.getString(_cursorIndexOfShoppingId);
          }
          final String _tmpShoppingItemId;
          if (_cursor.isNull(_cursorIndexOfShoppingItemId)) {
            _tmpShoppingItemId = null;
          } else {
            _tmpShoppingItemId = _cursor.getString(_cursorIndexOfShoppingItemId);
          }
          final String _tmpMealId;
          if (_cursor.isNull(_cursorIndexOfMealId)) {
            _tmpMealId = null;
          } else {
            _tmpMealId = _cursor.getString(_cursorIndexOfMealId);
          }
          final String _tmpMealItemId;
          if (_cursor.isNull(_cursorIndexOfMealItemId)) {
            _tmpMealItemId = null;
          } else {
            _tmpMealItemId = _cursor.getString(_cursorIndexOfMealItemId);
          }
          final String _tmpRecipeId;
          if (_cursor.isNull(_cursorIndexOfRecipeId)) {
            _tmpRecipeId = null;
          } else {
            _tmpRecipeId = _cursor.getString(_cursorIndexOfRecipeId);
          }
          _item_1 = new DocumentEntity(_tmpId,_tmpUri,_tmpFilename,_tmpType,_tmpSync,_tmpListId,_tmpShoppingId,_tmpShoppingItemId,_tmpMealId,_tmpMealItemId,_tmpRecipeId);
          // put replaces any earlier value, so if two documents share one shopping item id, the
          // last one read is the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list's item-data collection by joining the item link table to shopping_list_items,
  // then attaches each item's document. The lists inside the map are filled in place.
  private void __fetchRelationshipShoppingListItemDataAscomRalmelorFamilydailyDataLocalDbEntitiesShoppingShoppingListItemData(
      @NonNull final ArrayMap<String, ArrayList<ShoppingListItemData>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches of 999 list ids, as in the document helper. For example, 1200 ids produce queries of
    // 999 and 201.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<ShoppingListItemData>> _tmpInnerMap = new ArrayMap<String, ArrayList<ShoppingListItemData>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's own collection objects go into the batch map, so items added during the
        // recursive call land directly in them and nothing needs copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipShoppingListItemDataAscomRalmelorFamilydailyDataLocalDbEntitiesShoppingShoppingListItemData(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ShoppingListItemData>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipShoppingListItemDataAscomRalmelorFamilydailyDataLocalDbEntitiesShoppingShoppingListItemData(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's shoppingListId is selected as position 10, so each joined row says which
    // parent list it belongs to. An item linked to two lists comes back twice.
    _stringBuilder.append("SELECT `shopping_list_items`.`id` AS `id`,`shopping_list_items`.`category` AS `category`,`shopping_list_items`.`documentId` AS `documentId`,`shopping_list_items`.`quantity` AS `quantity`,`shopping_list_items`.`unit` AS `unit`,`shopping_list_items`.`name` AS `name`,`shopping_list_items`.`fullName` AS `fullName`,`shopping_list_items`.`completed` AS `completed`,`shopping_list_items`.`custom` AS `custom`,`shopping_list_items`.`action` AS `action`,_junction.`shoppingListId` FROM `shopping_list_item_cross_ref` AS _junction INNER JOIN `shopping_list_items` ON (_junction.`shoppingListItemId` = `shopping_list_items`.`id`) WHERE _junction.`shoppingListId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // true, because the cursor is walked twice, with the document query run between the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Keyed by item id with null values, the form the single-document helper expects to fill.
      final ArrayMap<String, DocumentEntity> _collectionDocuments = new ArrayMap<String, DocumentEntity>();
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        _collectionDocuments.put(_tmpKey, null);
      }
      // Rewinds after collecting item ids so the second loop starts again at row 0.
      _cursor.moveToPosition(-1);
      // After this call, every item id maps to its document or stays null if none has a matching
      // shoppingItemId.
      __fetchRelationshipDocumentEntityAscomRalmelorFamilydailyDataLocalDbEntitiesDocumentEntity(_collectionDocuments);
      final int _cursorIndexOfId_1 = 0;
      final int _cursorIndexOfCategory = 1;
      final int _cursorIndexOfDocumentId = 2;
      final int _cursorIndexOfQuantity = 3;
      final int _cursorIndexOfUnit = 4;
      final int _cursorIndexOfName = 5;
      final int _cursorIndexOfFullName = 6;
      final int _cursorIndexOfCompleted = 7;
      final int _cursorIndexOfCustom = 8;
      final int _cursorIndexOfAction = 9;
      final int _cursorIndexOfShoppingListId = 10;
      while (_cursor.moveToNext()) {
        // Attaches the item to the list named in position 10. A null lookup result means the row
        // belongs to no list in this batch, so it is skipped.
        final ArrayList<ShoppingListItemData> _tmpRelation = _map.get(_cursor.getString(_cursorIndexOfShoppingListId));
        if (_tmpRelation != null) {
          final ShoppingListItemData _item_1;
          final ShoppingListItemEntity _tmpShoppingListItemEntity;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId_1);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final String _tmpDocumentId;
          if (_cursor.isNull(_cursorIndexOfDocumentId)) {
            _tmpDocumentId = null;
          } else {
            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
          }
          final String _tmpQuantity;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
          }
          final String _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpFullName;
          if (_cursor.isNull(_cursorIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
          }
          final Boolean _tmpCompleted;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfCompleted)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
          }
          // completed keeps three states: NULL reads as null, and any non-zero value reads as
          // true.
          _tmpCompleted = _tmp == null ? null : _tmp != 0;
          final boolean _tmpCustom;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCustom);
          // custom is primitive, so the integer is turned into a boolean without a NULL check.
          _tmpCustom = _tmp_1 != 0;
          final String _tmpAction;
          if (_cursor.isNull(_cursorIndexOfAction)) {
            _tmpAction = null;
          } else {
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
          }
          _tmpShoppingListItemEntity = new ShoppingListItemEntity(_tmpId,_tmpCategory,_tmpDocumentId,_tmpQuantity,_tmpUnit,_tmpName,_tmpFullName,_tmpCompleted,_tmpCustom,_tmpAction);
          final DocumentEntity _tmpDocument;
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId_1);
          // The document is found by the item's own id matching documents.shoppingItemId, not
          // through the item's documentId column. It is null when no document matched.
          _tmpDocument = _collectionDocuments.get(_tmpKey_1);
          _item_1 = new ShoppingListItemData(_tmpShoppingListItemEntity,_tmpDocument);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills assignee profiles per list id by joining the assignee link table to profiles. Lists with
  // no links keep the empty collection they were given.
  private void __fetchRelationshipProfileEntityAscomRalmelorFamilydailyDataLocalDbEntitiesProfileEntity(
      @NonNull final ArrayMap<String, ArrayList<ProfileEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<ProfileEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProfileEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipProfileEntityAscomRalmelorFamilydailyDataLocalDbEntitiesProfileEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProfileEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipProfileEntityAscomRalmelorFamilydailyDataLocalDbEntitiesProfileEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // shoppingListId from the junction is selected as position 13 to route each profile to its
    // list. A profile assigned to two lists yields two separate ProfileEntity objects.
    _stringBuilder.append("SELECT `profiles`.`id` AS `id`,`profiles`.`accountId` AS `accountId`,`profiles`.`name` AS `name`,`profiles`.`email` AS `email`,`profiles`.`photo` AS `photo`,`profiles`.`mainProfile` AS `mainProfile`,`profiles`.`color` AS `color`,`profiles`.`autoAcceptEvents` AS `autoAcceptEvents`,`profiles`.`notifications` AS `notifications`,`profiles`.`disable` AS `disable`,`profiles`.`timezone` AS `timezone`,`profiles`.`calendarSettings` AS `calendarSettings`,`profiles`.`summaryEmail` AS `summaryEmail`,_junction.`shoppingListId` FROM `shopping_list_assignee_cross_ref` AS _junction INNER JOIN `profiles` ON (_junction.`assigneeId` = `profiles`.`id`) WHERE _junction.`shoppingListId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Single pass, so no in-memory copy of the cursor is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccountId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfEmail = 3;
      final int _cursorIndexOfPhoto = 4;
      final int _cursorIndexOfMainProfile = 5;
      final int _cursorIndexOfColor = 6;
      final int _cursorIndexOfAutoAcceptEvents = 7;
      final int _cursorIndexOfNotifications = 8;
      final int _cursorIndexOfDisable = 9;
      final int _cursorIndexOfTimezone = 10;
      final int _cursorIndexOfCalendarSettings = 11;
      final int _cursorIndexOfSummaryEmail = 12;
      final int _cursorIndexOfShoppingListId = 13;
      while (_cursor.moveToNext()) {
        // Unknown list ids give null and the row is skipped. Otherwise the profile is appended, in
        // the order SQLite returns the rows.
        final ArrayList<ProfileEntity> _tmpRelation = _map.get(_cursor.getString(_cursorIndexOfShoppingListId));
        if (_tmpRelation != null) {
          final ProfileEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpAccountId;
          if (_cursor.isNull(_cursorIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpPhoto;
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          final boolean _tmpMainProfile;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfMainProfile);
          // mainProfile is primitive, so it is read without a NULL check, and non-zero means true.
          _tmpMainProfile = _tmp != 0;
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          final boolean _tmpAutoAcceptEvents;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfAutoAcceptEvents);
          _tmpAutoAcceptEvents = _tmp_1 != 0;
          final List<Integer> _tmpNotifications;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfNotifications)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfNotifications);
          }
          // The notifications text column becomes a list of integers through ListOfIntConverter,
          // and NULL is passed on as null.
          _tmpNotifications = ListOfIntConverter.INSTANCE.fromString(_tmp_2);
          final boolean _tmpDisable;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfDisable);
          _tmpDisable = _tmp_3 != 0;
          final String _tmpTimezone;
          if (_cursor.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          }
          final CalendarSettingsEntity _tmpCalendarSettings;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCalendarSettings)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfCalendarSettings);
          }
          // Decodes the calendarSettings text into one CalendarSettingsEntity through the
          // converter's toList method.
          _tmpCalendarSettings = CalendarSettingsEntityConverter.INSTANCE.toList(_tmp_4);
          final Integer _tmpSummaryEmail;
          if (_cursor.isNull(_cursorIndexOfSummaryEmail)) {
            _tmpSummaryEmail = null;
          } else {
            // summaryEmail is a boxed Integer, so a NULL column stays null instead of reading as
            // 0.
            _tmpSummaryEmail = _cursor.getInt(_cursorIndexOfSummaryEmail);
          }
          _item_1 = new ProfileEntity(_tmpId,_tmpAccountId,_tmpName,_tmpEmail,_tmpPhoto,_tmpMainProfile,_tmpColor,_tmpAutoAcceptEvents,_tmpNotifications,_tmpDisable,_tmpTimezone,_tmpCalendarSettings,_tmpSummaryEmail);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same item query as the item-data helper, but it builds bare item entities with no document
  // lookup. Only the mini-list stream uses it.
  private void __fetchRelationshipShoppingListItemEntityAscomRalmelorFamilydailyDataLocalDbEntitiesShoppingShoppingListItemEntity(
      @NonNull final ArrayMap<String, ArrayList<ShoppingListItemEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<ShoppingListItemEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ShoppingListItemEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipShoppingListItemEntityAscomRalmelorFamilydailyDataLocalDbEntitiesShoppingShoppingListItemEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ShoppingListItemEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipShoppingListItemEntityAscomRalmelorFamilydailyDataLocalDbEntitiesShoppingShoppingListItemEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `shopping_list_items`.`id` AS `id`,`shopping_list_items`.`category` AS `category`,`shopping_list_items`.`documentId` AS `documentId`,`shopping_list_items`.`quantity` AS `quantity`,`shopping_list_items`.`unit` AS `unit`,`shopping_list_items`.`name` AS `name`,`shopping_list_items`.`fullName` AS `fullName`,`shopping_list_items`.`completed` AS `completed`,`shopping_list_items`.`custom` AS `custom`,`shopping_list_items`.`action` AS `action`,_junction.`shoppingListId` FROM `shopping_list_item_cross_ref` AS _junction INNER JOIN `shopping_list_items` ON (_junction.`shoppingListItemId` = `shopping_list_items`.`id`) WHERE _junction.`shoppingListId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // false, because this helper makes a single pass and runs no nested queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCategory = 1;
      final int _cursorIndexOfDocumentId = 2;
      final int _cursorIndexOfQuantity = 3;
      final int _cursorIndexOfUnit = 4;
      final int _cursorIndexOfName = 5;
      final int _cursorIndexOfFullName = 6;
      final int _cursorIndexOfCompleted = 7;
      final int _cursorIndexOfCustom = 8;
      final int _cursorIndexOfAction = 9;
      final int _cursorIndexOfShoppingListId = 10;
      while (_cursor.moveToNext()) {
        // Each joined row is appended to the collection of the list named in position 10. An item
        // shared by two lists appears in both.
        final ArrayList<ShoppingListItemEntity> _tmpRelation = _map.get(_cursor.getString(_cursorIndexOfShoppingListId));
        if (_tmpRelation != null) {
          final ShoppingListItemEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final String _tmpDocumentId;
          if (_cursor.isNull(_cursorIndexOfDocumentId)) {
            _tmpDocumentId = null;
          } else {
            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
          }
          final String _tmpQuantity;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
          }
          final String _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpFullName;
          if (_cursor.isNull(_cursorIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
          }
          final Boolean _tmpCompleted;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfCompleted)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
          }
          _tmpCompleted = _tmp == null ? null : _tmp != 0;
          final boolean _tmpCustom;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCustom);
          _tmpCustom = _tmp_1 != 0;
          final String _tmpAction;
          if (_cursor.isNull(_cursorIndexOfAction)) {
            _tmpAction = null;
          } else {
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
          }
          _item_1 = new ShoppingListItemEntity(_tmpId,_tmpCategory,_tmpDocumentId,_tmpQuantity,_tmpUnit,_tmpName,_tmpFullName,_tmpCompleted,_tmpCustom,_tmpAction);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Collects every document per shopping item id into a list, unlike the single-document helper,
  // which keeps only one. It fills the caller's lists in place.
  private void __fetchRelationshipDocumentEntityAscomRalmelorFamilydailyDataLocalDbEntitiesDocumentEntity_1(
      @NonNull final ArrayMap<String, ArrayList<DocumentEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<DocumentEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<DocumentEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDocumentEntityAscomRalmelorFamilydailyDataLocalDbEntitiesDocumentEntity_1(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DocumentEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDocumentEntityAscomRalmelorFamilydailyDataLocalDbEntitiesDocumentEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`uri`,`filename`,`type`,`sync`,`listId`,`shoppingId`,`shoppingItemId`,`mealId`,`mealItemId`,`recipeId` FROM `documents` WHERE `shoppingItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "shoppingItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUri = 1;
      final int _cursorIndexOfFilename = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfSync = 4;
      final int _cursorIndexOfListId = 5;
      final int _cursorIndexOfShoppingId = 6;
      final int _cursorIndexOfShoppingItemId = 7;
      final int _cursorIndexOfMealId = 8;
      final int _cursorIndexOfMealItemId = 9;
      final int _cursorIndexOfRecipeId = 10;
      while (_cursor.moveToNext()) {
        // Documents are grouped by their shoppingItemId. A key absent from the map gives null, and
        // that row is skipped.
        final ArrayList<DocumentEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DocumentEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final Uri _tmpUri;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfUri)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfUri);
          }
          _tmpUri = UriConverter.INSTANCE.fromString(_tmp);
          final String _tmpFilename;
          if (_cursor.isNull(_cursorIndexOfFilename)) {
            _tmpFilename = null;
          } else {
            _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
          }
          final FileExtension _tmpType;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
          }
          _tmpType = FileExtensionsConverter.INSTANCE.fromString(_tmp_1);
          final boolean _tmpSync;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
          _tmpSync = _tmp_2 != 0;
          final String _tmpListId;
          if (_cursor.isNull(_cursorIndexOfListId)) {
            _tmpListId = null;
          } else {
            _tmpListId = _cursor.getString(_cursorIndexOfListId);
          }
          final String _tmpShoppingId;
          if (_cursor.isNull(_cursorIndexOfShoppingId)) {
            _tmpShoppingId = null;
          } else {
            _tmpShoppingId = _cursor.getString(_cursorIndexOfShoppingId);
          }
          final String _tmpShoppingItemId;
          if (_cursor.isNull(_cursorIndexOfShoppingItemId)) {
            _tmpShoppingItemId = null;
          } else {
            _tmpShoppingItemId = _cursor.getString(_cursorIndexOfShoppingItemId);
          }
          final String _tmpMealId;
          if (_cursor.isNull(_cursorIndexOfMealId)) {
            _tmpMealId = null;
          } else {
            _tmpMealId = _cursor.getString(_cursorIndexOfMealId);
          }
          final String _tmpMealItemId;
          if (_cursor.isNull(_cursorIndexOfMealItemId)) {
            _tmpMealItemId = null;
          } else {
            _tmpMealItemId = _cursor.getString(_cursorIndexOfMealItemId);
          }
          final String _tmpRecipeId;
          if (_cursor.isNull(_cursorIndexOfRecipeId)) {
            _tmpRecipeId = null;
          } else {
            _tmpRecipeId = _cursor.getString(_cursorIndexOfRecipeId);
          }
          _item_1 = new DocumentEntity(_tmpId,_tmpUri,_tmpFilename,_tmpType,_tmpSync,_tmpListId,_tmpShoppingId,_tmpShoppingItemId,_tmpMealId,_tmpMealItemId,_tmpRecipeId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds sync-shaped items for each list id, each carrying all of its documents. It follows the
  // same batched join as the other item helpers.
  private void __fetchRelationshipShoppingListItemToSyncAscomRalmelorFamilydailyDataLocalDbEntitiesSyncShoppingListItemToSync(
      @NonNull final ArrayMap<String, ArrayList<ShoppingListItemToSync>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<ShoppingListItemToSync>> _tmpInnerMap = new ArrayMap<String, ArrayList<ShoppingListItemToSync>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipShoppingListItemToSyncAscomRalmelorFamilydailyDataLocalDbEntitiesSyncShoppingListItemToSync(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ShoppingListItemToSync>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipShoppingListItemToSyncAscomRalmelorFamilydailyDataLocalDbEntitiesSyncShoppingListItemToSync(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `shopping_list_items`.`id` AS `id`,`shopping_list_items`.`category` AS `category`,`shopping_list_items`.`documentId` AS `documentId`,`shopping_list_items`.`quantity` AS `quantity`,`shopping_list_items`.`unit` AS `unit`,`shopping_list_items`.`name` AS `name`,`shopping_list_items`.`fullName` AS `fullName`,`shopping_list_items`.`completed` AS `completed`,`shopping_list_items`.`custom` AS `custom`,`shopping_list_items`.`action` AS `action`,_junction.`shoppingListId` FROM `shopping_list_item_cross_ref` AS _junction INNER JOIN `shopping_list_items` ON (_junction.`shoppingListItemId` = `shopping_list_items`.`id`) WHERE _junction.`shoppingListId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Maps item id to a document list that starts empty, so items without documents end up with
      // an empty list rather than null.
      final ArrayMap<String, ArrayList<DocumentEntity>> _collectionDocuments = new ArrayMap<String, ArrayList<DocumentEntity>>();
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        // An item reached through more than one list keeps a single entry, so its documents are
        // fetched once and the same list object is shared between those items.
        if (_collectionDocuments.get(_tmpKey) == null) {
          _collectionDocuments.put(_tmpKey, new ArrayList<DocumentEntity>());
        }
      }
      _cursor.moveToPosition(-1);
      // Fills each item's document list, with more than 999 item ids split into batches.
      __fetchRelationshipDocumentEntityAscomRalmelorFamilydailyDataLocalDbEntitiesDocumentEntity_1(_collectionDocuments);
      final int _cursorIndexOfId_1 = 0;
      final int _cursorIndexOfCategory = 1;
      final int _cursorIndexOfDocumentId = 2;
      final int _cursorIndexOfQuantity = 3;
      final int _cursorIndexOfUnit = 4;
      final int _cursorIndexOfName = 5;
      final int _cursorIndexOfFullName = 6;
      final int _cursorIndexOfCompleted = 7;
      final int _cursorIndexOfCustom = 8;
      final int _cursorIndexOfAction = 9;
      final int _cursorIndexOfShoppingListId = 10;
      while (_cursor.moveToNext()) {
        final ArrayList<ShoppingListItemToSync> _tmpRelation = _map.get(_cursor.getString(_cursorIndexOfShoppingListId));
        if (_tmpRelation != null) {
          final ShoppingListItemToSync _item_1;
          final ShoppingListItemEntity _tmpShoppingListItemEntity;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId_1);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final String _tmpDocumentId;
          if (_cursor.isNull(_cursorIndexOfDocumentId)) {
            _tmpDocumentId = null;
          } else {
            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
          }
          final String _tmpQuantity;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
          }
          final String _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpFullName;
          if (_cursor.isNull(_cursorIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
          }
          final Boolean _tmpCompleted;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfCompleted)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
          }
          _tmpCompleted = _tmp == null ? null : _tmp != 0;
          final boolean _tmpCustom;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCustom);
          _tmpCustom = _tmp_1 != 0;
          final String _tmpAction;
          if (_cursor.isNull(_cursorIndexOfAction)) {
            _tmpAction = null;
          } else {
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
          }
          _tmpShoppingListItemEntity = new ShoppingListItemEntity(_tmpId,_tmpCategory,_tmpDocumentId,_tmpQuantity,_tmpUnit,_tmpName,_tmpFullName,_tmpCompleted,_tmpCustom,_tmpAction);
          final ArrayList<DocumentEntity> _tmpDocumentsCollection;
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId_1);
          // The document list is taken from the map filled above. An item with no documents gets
          // the empty list created in the first pass.
          final ArrayList<DocumentEntity> _tmp_2 = _collectionDocuments.get(_tmpKey_1);
          if (_tmp_2 != null) {
            _tmpDocumentsCollection = _tmp_2;
          } else {
            _tmpDocumentsCollection = new ArrayList<DocumentEntity>();
          }
          _item_1 = new ShoppingListItemToSync(_tmpShoppingListItemEntity,_tmpDocumentsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
