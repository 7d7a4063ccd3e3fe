/*
 * Implements the list data-access interface on a Room database. It writes list rows, list items,
 * documents and list-to-profile links, deletes them by list id or all at once, and reads lists
 * back together with their child rows. Writes go through insertion adapters and shared DELETE
 * statements that are built once in the constructor and bound on each call. Every read runs a
 * parent query on `lists` and then fills per-list child collections through three private
 * relationship fetchers keyed by list id. Each read and each write runs inside a database
 * transaction, so a parent query and its child queries see the same data. Suspending methods go
 * through CoroutinesRoom.execute, stream methods through CoroutinesRoom.createFlow, which re-runs
 * the query when a watched table changes, and the remaining methods block the calling thread.
 */
package com.ralmelor.familydaily.data.local.db.dao;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralmelor.familydaily.data.local.db.convertes.CalendarSettingsEntityConverter;
import com.ralmelor.familydaily.data.local.db.convertes.DateConverter;
import com.ralmelor.familydaily.data.local.db.convertes.FileExtensionsConverter;
import com.ralmelor.familydaily.data.local.db.convertes.ListItemCheckedDateEntityConverter;
import com.ralmelor.familydaily.data.local.db.convertes.ListOfIntConverter;
import com.ralmelor.familydaily.data.local.db.convertes.ListOfLongConverter;
import com.ralmelor.familydaily.data.local.db.convertes.ListOfReminderConverter;
import com.ralmelor.familydaily.data.local.db.convertes.ListOfStringConverter;
import com.ralmelor.familydaily.data.local.db.convertes.ListTypeConverter;
import com.ralmelor.familydaily.data.local.db.convertes.ReminderConverter;
import com.ralmelor.familydaily.data.local.db.convertes.UriConverter;
import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity;
import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity;
import com.ralmelor.familydaily.data.local.db.entities.list.ListAssigneeCrossRef;
import com.ralmelor.familydaily.data.local.db.entities.list.ListData;
import com.ralmelor.familydaily.data.local.db.entities.list.ListEntity;
import com.ralmelor.familydaily.data.local.db.entities.list.ListItemCheckedDateEntity;
import com.ralmelor.familydaily.data.local.db.entities.list.ListItemEntity;
import com.ralmelor.familydaily.data.local.db.entities.list.ListMiniData;
import com.ralmelor.familydaily.data.local.db.entities.list.helper.SavableList;
import com.ralmelor.familydaily.data.local.db.entities.profile.CalendarSettingsEntity;
import com.ralmelor.familydaily.data.local.db.entities.sync.ListToSync;
import com.ralmelor.familydaily.enums.FileExtension;
import com.ralmelor.familydaily.enums.ListType;
import com.ralmelor.familydaily.enums.Reminder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one RoomDatabase and a fixed set of write helpers created per instance. Each query method
 * instead takes a RoomSQLiteQuery from Room's shared pool on every call, because its SQL text or
 * bound arguments differ between calls. Public methods fall into three shapes that callers must
 * respect: suspending ones, which take a Continuation and return Object; Flow-returning streams;
 * and plain blocking methods that run on the caller's thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ListDao_Impl implements ListDao {
  // The one database every adapter and statement below is bound to. It is also the source of the
  // transactions used by every method and of the table invalidation that drives the Flow-returning
  // methods.
  private final RoomDatabase __db;

  // List writer with INSERT OR IGNORE, used only by insert(List). When a list's key already
  // exists, the stored row is kept unchanged and the incoming values are dropped without an error.
  private final EntityInsertionAdapter<ListEntity> __insertionAdapterOfListEntity;

  // Link writer with INSERT OR REPLACE, shared by the single-link insert and the batch
  // insertListAssigneeCrossRef. A conflicting link replaces the existing row instead of aborting
  // the surrounding transaction.
  private final EntityInsertionAdapter<ListAssigneeCrossRef> __insertionAdapterOfListAssigneeCrossRef;

  // Same 20-column list writer as the IGNORE adapter but with OR REPLACE, used only by
  // update(List). A conflicting row is deleted and the new row inserted in its place, so every
  // column takes the incoming value.
  private final EntityInsertionAdapter<ListEntity> __insertionAdapterOfListEntity_1;

  // Item writer with OR REPLACE, used by insertListItems. Writing an item whose key already exists
  // overwrites the stored item.
  private final EntityInsertionAdapter<ListItemEntity> __insertionAdapterOfListItemEntity;

  // Document writer with OR REPLACE, used by insertAllDocuments. Writing a document whose key
  // already exists overwrites the stored document.
  private final EntityInsertionAdapter<DocumentEntity> __insertionAdapterOfDocumentEntity;

  // Reusable DELETE of one list's items. Each caller binds the list id, executes, then releases
  // the statement so the next call can reuse the compiled form.
  private final SharedSQLiteStatement __preparedStmtOfDeleteListItems;

  // Reusable DELETE of the documents attached to one list through their listId column.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDocuments;

  // Reusable DELETE of the assignee links of one list, matched on listIdMap.
  private final SharedSQLiteStatement __preparedStmtOfDeleteListAssigneeCrossRefByListId;

  // Reusable DELETE of every assignee link. It takes no arguments, so nothing is bound before
  // executing it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllListAssigneeCrossRefs;

  // Reusable DELETE of every row in lists. It takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every writer and DELETE statement once for this DAO instance. Each one only supplies
  // SQL text and binding logic here; Room compiles the statement when it is first acquired, not in
  // this constructor.
  public ListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListEntity = new EntityInsertionAdapter<ListEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list and the twenty placeholders must stay in step with bind positions 1 to
        // 20 below. Adding a column therefore means adding a name, a `?` and a new bind call, with
        // no change to the existing indices.
        return "INSERT OR IGNORE INTO `lists` (`id`,`title`,`notes`,`date`,`exceptionDates`,`until`,`assignees`,`reminder`,`reminders`,`documents`,`listType`,`deleted`,`privateList`,`demo`,`archived`,`createdBy`,`lastModDate`,`deltaUpdate`,`synced`,`recurringMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Room calls bind once for each entity in a batch, on the same compiled statement, so every
      // position must be set on every call. A position left unset could keep a value from the
      // previous entity.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ListEntity entity) {
        // Nullable String and Long fields are written as SQL NULL through bindNull, because
        // bindString on Android rejects a null value.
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
        // List-valued fields are stored as one TEXT value produced by their converter. Whatever
        // the converter returns for an empty or null list is written as is, and a null result
        // becomes NULL.
        final String _tmp = ListOfLongConverter.INSTANCE.fromArrayList(entity.getExceptionDates());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getUntil() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUntil());
        }
        final String _tmp_1 = ListOfStringConverter.INSTANCE.fromArrayList(entity.getAssignees());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        // The single reminder and the list type are stored as INTEGER codes from their converters.
        // A null code, whether from a null field or from the converter, is stored as NULL.
        final Integer _tmp_2 = ReminderConverter.INSTANCE.fromReminder(entity.getReminder());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final String _tmp_3 = ListOfReminderConverter.INSTANCE.fromArrayList(entity.getReminders());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = ListOfStringConverter.INSTANCE.fromArrayList(entity.getDocuments());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final Integer _tmp_5 = ListTypeConverter.INSTANCE.fromListType(entity.getListType());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_5);
        }
        // Primitive boolean flags are always written as 1 or 0 and never as NULL. For example,
        // deleted = false binds 0 to position 12, and privateList = true binds 1 to position 13.
        final int _tmp_6 = entity.getDeleted() ? 1 : 0;
        statement.bindLong(12, _tmp_6);
        final int _tmp_7 = entity.getPrivateList() ? 1 : 0;
        statement.bindLong(13, _tmp_7);
        // demo is a nullable Boolean, so three stored states are possible: null binds NULL, true
        // binds 1 and false binds 0. The read paths later keep NULL apart from 0.
        final Integer _tmp_8;
        final Boolean _tmp_9 = entity.getDemo();
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_8);
        }
        // archived is a primitive flag, written as 1 or 0. The stream methods filter on exactly
        // these stored values.
        final int _tmp_10 = entity.getArchived() ? 1 : 0;
        statement.bindLong(15, _tmp_10);
        if (entity.getCreatedBy() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCreatedBy());
        }
        // lastModDate passes through DateConverter to a Long. A null date, or a null result from
        // the converter, stores NULL in position 17.
        final Long _tmp_11 = DateConverter.INSTANCE.dateToTimestamp(entity.getLastModDate());
        if (_tmp_11 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_11);
        }
        // deltaUpdate has the same three states as demo: null, 1 or 0.
        final Integer _tmp_12;
        final Boolean _tmp_13 = entity.getDeltaUpdate();
        if (_tmp_13 == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _tmp_13 ? 1 : 0;
        }
        if (_tmp_12 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_12);
        }
        // synced is written as 1 or 0. getListsToSync selects only rows where it is stored as 0.
        final int _tmp_14 = entity.getSynced() ? 1 : 0;
        statement.bindLong(19, _tmp_14);
        // recurringMode is a nullable Integer and is stored as is, with no converter between.
        if (entity.getRecurringMode() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getRecurringMode());
        }
      }
    };
    this.__insertionAdapterOfListAssigneeCrossRef = new EntityInsertionAdapter<ListAssigneeCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Inserts one link row per call with two string columns. A null id on either side is bound
        // as NULL.
        return "INSERT OR REPLACE INTO `list_assignee_cross_ref` (`listIdMap`,`assigneeIdMap`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ListAssigneeCrossRef entity) {
        if (entity.getListIdMap() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getListIdMap());
        }
        if (entity.getAssigneeIdMap() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAssigneeIdMap());
        }
      }
    };
    this.__insertionAdapterOfListEntity_1 = new EntityInsertionAdapter<ListEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SQL and binding are the same as the IGNORE writer above except for the conflict
        // clause. A change to either binding has to be made in both adapters, or insert and update
        // would store lists differently.
        return "INSERT OR REPLACE INTO `lists` (`id`,`title`,`notes`,`date`,`exceptionDates`,`until`,`assignees`,`reminder`,`reminders`,`documents`,`listType`,`deleted`,`privateList`,`demo`,`archived`,`createdBy`,`lastModDate`,`deltaUpdate`,`synced`,`recurringMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds positions 1 to 20 in the same order and with the same null handling as the IGNORE
      // writer.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ListEntity entity) {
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
        final String _tmp = ListOfLongConverter.INSTANCE.fromArrayList(entity.getExceptionDates());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getUntil() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUntil());
        }
        final String _tmp_1 = ListOfStringConverter.INSTANCE.fromArrayList(entity.getAssignees());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final Integer _tmp_2 = ReminderConverter.INSTANCE.fromReminder(entity.getReminder());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final String _tmp_3 = ListOfReminderConverter.INSTANCE.fromArrayList(entity.getReminders());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = ListOfStringConverter.INSTANCE.fromArrayList(entity.getDocuments());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final Integer _tmp_5 = ListTypeConverter.INSTANCE.fromListType(entity.getListType());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_5);
        }
        final int _tmp_6 = entity.getDeleted() ? 1 : 0;
        statement.bindLong(12, _tmp_6);
        final int _tmp_7 = entity.getPrivateList() ? 1 : 0;
        statement.bindLong(13, _tmp_7);
        final Integer _tmp_8;
        final Boolean _tmp_9 = entity.getDemo();
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_8);
        }
        final int _tmp_10 = entity.getArchived() ? 1 : 0;
        statement.bindLong(15, _tmp_10);
        if (entity.getCreatedBy() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCreatedBy());
        }
        final Long _tmp_11 = DateConverter.INSTANCE.dateToTimestamp(entity.getLastModDate());
        if (_tmp_11 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_11);
        }
        final Integer _tmp_12;
        final Boolean _tmp_13 = entity.getDeltaUpdate();
        if (_tmp_13 == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _tmp_13 ? 1 : 0;
        }
        if (_tmp_12 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_12);
        }
        final int _tmp_14 = entity.getSynced() ? 1 : 0;
        statement.bindLong(19, _tmp_14);
        if (entity.getRecurringMode() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getRecurringMode());
        }
      }
    };
    this.__insertionAdapterOfListItemEntity = new EntityInsertionAdapter<ListItemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // `index` is quoted with backticks because INDEX is an SQL keyword. The eleven
        // placeholders match bind positions 1 to 11 below.
        return "INSERT OR REPLACE INTO `list_items` (`id`,`listId`,`title`,`date`,`assignee`,`reminder`,`reminders`,`completed`,`checkedDates`,`action`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ListItemEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // listId is the column the item fetcher and deleteListItems match on, so an item written
        // with a null listId is never returned with any list and is never removed by that delete.
        if (entity.getListId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getListId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDate());
        }
        if (entity.getAssignee() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAssignee());
        }
        // The item reminder is stored as an INTEGER code through the same converter the list uses.
        final Integer _tmp = ReminderConverter.INSTANCE.fromReminder(entity.getReminder());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final String _tmp_1 = ListOfReminderConverter.INSTANCE.fromArrayList(entity.getReminders());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        // completed is a nullable Boolean: null stays NULL, otherwise 1 or 0. This lets a reader
        // tell "never set" apart from "not completed".
        final Integer _tmp_2;
        final Boolean _tmp_3 = entity.getCompleted();
        if (_tmp_3 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_3 ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        // checkedDates is serialized to a single TEXT value by its converter. A null result is
        // stored as NULL.
        final String _tmp_4 = ListItemCheckedDateEntityConverter.INSTANCE.fromArrayList(entity.getCheckedDates());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        if (entity.getAction() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAction());
        }
        // index is a primitive int, so it is always bound and never NULL. A value of 0 is stored
        // as 0.
        statement.bindLong(11, entity.getIndex());
      }
    };
    this.__insertionAdapterOfDocumentEntity = new EntityInsertionAdapter<DocumentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A document row has several parent id columns. This DAO filters and deletes documents
        // only by listId; the other parent ids are written as given.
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
        // The Uri is stored as a string through UriConverter. A null Uri, or a null result from
        // the converter, stores NULL.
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
        // The file type is stored as TEXT from its converter, unlike the list enums, which are
        // stored as INTEGER codes.
        final String _tmp_1 = FileExtensionsConverter.INSTANCE.fromFileExtension(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // sync is a primitive flag and is always 1 or 0.
        final int _tmp_2 = entity.getSync() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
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
    this.__preparedStmtOfDeleteListItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is bound per call by deleteListItems.
        final String _query = "DELETE FROM list_items WHERE listId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDocuments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM documents WHERE listId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteListAssigneeCrossRefByListId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM list_assignee_cross_ref WHERE listIdMap = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllListAssigneeCrossRefs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so one execution clears the links of every list.
        final String _query = "DELETE FROM list_assignee_cross_ref";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The only table named here is lists; item, document and link rows are not part of this
        // statement.
        final String _query = "DELETE FROM lists";
        return _query;
      }
    };
  }

  // Suspending batch insert with IGNORE semantics. It runs on Room's transaction executor and
  // returns one row id per input list, in input order, with -1 for each list skipped because its
  // key already existed. For example, inserting [A, B] when B's id is already stored yields A's
  // new rowid followed by -1.
  @Override
  public Object insert(final List<ListEntity> lists,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The explicit transaction makes the batch all-or-nothing. If any element throws while
        // binding or executing, endTransaction runs without the success mark and the rows already
        // written in this batch are rolled back.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfListEntity.insertAndReturnIdsList(lists);
          // The success mark has to come after the last write and before endTransaction in the
          // finally block. Without it, endTransaction rolls the batch back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending write of a single link through the OR REPLACE adapter. It returns Unit once the
  // transaction commits.
  @Override
  public Object insert(final ListAssigneeCrossRef listAssigneeMap,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfListAssigneeCrossRef.insert(listAssigneeMap);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes whole rows with OR REPLACE, so it is an upsert rather than a plain update. An existing
  // id has its old row deleted and the new row inserted, and an id that is not stored yet is
  // simply inserted, so this call can also create lists.
  @Override
  public Object update(final List<ListEntity> lists, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfListEntity_1.insert(lists);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking batch write of items with OR REPLACE. It holds the calling thread until the commit,
  // and either every item lands or, if any insert throws, none do.
  @Override
  public void insertListItems(final List<ListItemEntity> listItemEntities) {
    // Throws if the caller is inside a Room suspending transaction on a thread other than the one
    // that owns it, where a blocking call here would not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListItemEntity.insert(listItemEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking batch write of documents with OR REPLACE, committed as a single transaction.
  @Override
  public void insertAllDocuments(final List<DocumentEntity> documentsEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentEntity.insert(documentsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking batch write of links with OR REPLACE, committed as a single transaction. An empty
  // list still opens and commits an empty transaction.
  @Override
  public void insertListAssigneeCrossRef(final List<ListAssigneeCrossRef> listAssigneeCrossRefs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListAssigneeCrossRef.insert(listAssigneeCrossRefs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking delete of every item whose listId equals the argument. A null id binds NULL, and
  // because `listId = NULL` is never true in SQL, deleteListItems(null) deletes nothing.
  @Override
  public void deleteListItems(final String listId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins. It must be handed back with release,
    // which the finally block below does even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteListItems.acquire();
    int _argIndex = 1;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; this method discards that count
      // and returns void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction and inside the finally block, so the statement returns for reuse
      // whether the delete committed or threw.
      __preparedStmtOfDeleteListItems.release(_stmt);
    }
  }

  // Blocking delete of documents whose listId matches. Documents attached only through their
  // shopping, meal or recipe columns are kept. A null id deletes nothing, for the same
  // NULL-comparison reason as deleteListItems.
  @Override
  public void deleteDocuments(final String listId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocuments.acquire();
    int _argIndex = 1;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDocuments.release(_stmt);
    }
  }

  // Blocking delete of the link rows for one list, matched on listIdMap. The profiles themselves
  // are not touched, only the rows that connect them to this list.
  @Override
  public void deleteListAssigneeCrossRefByListId(final String listId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteListAssigneeCrossRefByListId.acquire();
    int _argIndex = 1;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteListAssigneeCrossRefByListId.release(_stmt);
    }
  }

  // Suspending delete of every link row for every list, run on Room's transaction executor.
  @Override
  public Object deleteAllListAssigneeCrossRefs(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired inside call() rather than before execute, so acquiring, executing and releasing
        // the statement all happen on the executor thread.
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
    }, $completion);
  }

  // Suspending removal of every list row. It follows the same acquire, execute and release pattern
  // as the link-clearing method.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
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
    }, $completion);
  }

  // Loads one list by id together with its items, assignee profiles and documents, or returns null
  // when no row matches. A null id also returns null, since `id = NULL` never matches. The four
  // queries run in one transaction, so the parent row and its children come from the same state of
  // the database.
  @Override
  public Object getListDetails(final String id, final Continuation<? super ListData> $completion) {
    final String _sql = "SELECT * FROM lists WHERE id = ?";
    // Takes a pooled statement with one argument slot. Because this suspending query runs exactly
    // once, the statement is released in the inner finally block after that single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // CoroutinesRoom.execute cancels this signal when the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ListData>() {
      @Override
      @Nullable
      public ListData call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are looked up by name because SELECT * fixes no column order in code.
            // getColumnIndexOrThrow fails at once if the table lacks one of the twenty columns the
            // entity needs.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfExceptionDates = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionDates");
            final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "until");
            final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
            final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
            final int _cursorIndexOfDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
            final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfPrivateList = CursorUtil.getColumnIndexOrThrow(_cursor, "privateList");
            final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfLastModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModDate");
            final int _cursorIndexOfDeltaUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "deltaUpdate");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final int _cursorIndexOfRecurringMode = CursorUtil.getColumnIndexOrThrow(_cursor, "recurringMode");
            // One map per relation, each keyed by list id. The first pass below registers every id
            // with an empty list, which tells the fetchers which ids to query and gives them lists
            // to append into.
            final ArrayMap<String, ArrayList<ListItemEntity>> _collectionListItems = new ArrayMap<String, ArrayList<ListItemEntity>>();
            final ArrayMap<String, ArrayList<ProfileEntity>> _collectionAssignees = new ArrayMap<String, ArrayList<ProfileEntity>>();
            final ArrayMap<String, ArrayList<DocumentEntity>> _collectionDocuments = new ArrayMap<String, ArrayList<DocumentEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              // A new list is put only for an id not yet seen, so if the same id appears on
              // several rows, they all share one list instance.
              if (_collectionListItems.get(_tmpKey) == null) {
                _collectionListItems.put(_tmpKey, new ArrayList<ListItemEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              if (_collectionAssignees.get(_tmpKey_1) == null) {
                _collectionAssignees.put(_tmpKey_1, new ArrayList<ProfileEntity>());
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              if (_collectionDocuments.get(_tmpKey_2) == null) {
                _collectionDocuments.put(_tmpKey_2, new ArrayList<DocumentEntity>());
              }
            }
            // Moves the cursor back before the first row after the key pass. In this method
            // moveToFirst below repositions the cursor anyway.
            _cursor.moveToPosition(-1);
            // Each fetcher runs its own query and appends child rows into the lists held in the
            // maps. After these three calls the maps hold complete children, which the build step
            // below picks up by id.
            __fetchRelationshiplistItemsAscomRalmelorFamilydailyDataLocalDbEntitiesListListItemEntity(_collectionListItems);
            __fetchRelationshipprofilesAscomRalmelorFamilydailyDataLocalDbEntitiesProfileEntity(_collectionAssignees);
            __fetchRelationshipdocumentsAscomRalmelorFamilydailyDataLocalDbEntitiesDocumentEntity(_collectionDocuments);
            final ListData _result;
            // Only the first matching row becomes the result; an empty cursor gives null.
            if (_cursor.moveToFirst()) {
              final ListEntity _tmpListEntity;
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
              // Text-encoded columns are read as raw strings, with null for SQL NULL, and passed
              // to the converter. The converter decides what a null string turns into.
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfExceptionDates)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfExceptionDates);
              }
              final List<Long> _tmpExceptionDates;
              // exceptionDates comes back as a List<Long> from the same converter that encoded it
              // on write.
              _tmpExceptionDates = ListOfLongConverter.INSTANCE.fromString(_tmp);
              final Long _tmpUntil;
              if (_cursor.isNull(_cursorIndexOfUntil)) {
                _tmpUntil = null;
              } else {
                _tmpUntil = _cursor.getLong(_cursorIndexOfUntil);
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAssignees)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAssignees);
              }
              final List<String> _tmpAssignees;
              _tmpAssignees = ListOfStringConverter.INSTANCE.fromString(_tmp_1);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfReminder);
              }
              final Reminder _tmpReminder;
              // The integer code, or null, is turned back into a Reminder by the converter that
              // produced it.
              _tmpReminder = ReminderConverter.INSTANCE.fromInt(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReminders)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfReminders);
              }
              final List<Reminder> _tmpReminders;
              _tmpReminders = ListOfReminderConverter.INSTANCE.fromString(_tmp_3);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDocuments)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfDocuments);
              }
              final List<String> _tmpDocuments;
              _tmpDocuments = ListOfStringConverter.INSTANCE.fromString(_tmp_4);
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfListType)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfListType);
              }
              final ListType _tmpListType;
              // The list type code is decoded the same way; a NULL column passes null to the
              // converter.
              _tmpListType = ListTypeConverter.INSTANCE.fromInt(_tmp_5);
              // Non-null flags are read with getInt, and any non-zero value counts as true, so a
              // stored 2 would also read as true.
              final boolean _tmpDeleted;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_6 != 0;
              final boolean _tmpPrivateList;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfPrivateList);
              _tmpPrivateList = _tmp_7 != 0;
              // demo keeps its three states on read: NULL stays null, 0 becomes false and any
              // other value becomes true.
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDemo)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfDemo);
              }
              final Boolean _tmpDemo;
              if (_tmp_8 == null) {
                _tmpDemo = null;
              } else {
                _tmpDemo = _tmp_8 != 0;
              }
              final boolean _tmpArchived;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfArchived);
              _tmpArchived = _tmp_9 != 0;
              final String _tmpCreatedBy;
              if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                _tmpCreatedBy = null;
              } else {
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
              }
              final Long _tmp_10;
              if (_cursor.isNull(_cursorIndexOfLastModDate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(_cursorIndexOfLastModDate);
              }
              final Date _tmpLastModDate;
              // The timestamp, or null, goes back through DateConverter to a Date.
              _tmpLastModDate = DateConverter.INSTANCE.fromTimestamp(_tmp_10);
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfDeltaUpdate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfDeltaUpdate);
              }
              final Boolean _tmpDeltaUpdate;
              if (_tmp_11 == null) {
                _tmpDeltaUpdate = null;
              } else {
                _tmpDeltaUpdate = _tmp_11 != 0;
              }
              final boolean _tmpSynced;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfSynced);
              _tmpSynced = _tmp_12 != 0;
              final Integer _tmpRecurringMode;
              if (_cursor.isNull(_cursorIndexOfRecurringMode)) {
                _tmpRecurringMode = null;
              } else {
                _tmpRecurringMode = _cursor.getInt(_cursorIndexOfRecurringMode);
              }
              // The constructor arguments follow the table's column order, the same order the
              // insert adapters bind.
              _tmpListEntity = new ListEntity(_tmpId,_tmpTitle,_tmpNotes,_tmpDate,_tmpExceptionDates,_tmpUntil,_tmpAssignees,_tmpReminder,_tmpReminders,_tmpDocuments,_tmpListType,_tmpDeleted,_tmpPrivateList,_tmpDemo,_tmpArchived,_tmpCreatedBy,_tmpLastModDate,_tmpDeltaUpdate,_tmpSynced,_tmpRecurringMode);
              // Children are looked up again with the row's id. The empty-list fallback guarantees
              // that the lists passed to ListData are never null.
              final ArrayList<ListItemEntity> _tmpListItemsCollection = _collectionListItems.get(_cursor.getString(_cursorIndexOfId));
              final List<ListItemEntity> _tmpList;
              if (_tmpListItemsCollection == null) {
                _tmpList = new ArrayList<ListItemEntity>();
              } else {
                _tmpList = _tmpListItemsCollection;
              }
              final ArrayList<ProfileEntity> _tmpAssigneesCollection = _collectionAssignees.get(_cursor.getString(_cursorIndexOfId));
              final List<ProfileEntity> _tmpList_1;
              if (_tmpAssigneesCollection == null) {
                _tmpList_1 = new ArrayList<ProfileEntity>();
              } else {
                _tmpList_1 = _tmpAssigneesCollection;
              }
              final ArrayList<DocumentEntity> _tmpDocumentsCollection = _collectionDocuments.get(_cursor.getString(_cursorIndexOfId));
              final List<DocumentEntity> _tmpList_2;
              if (_tmpDocumentsCollection == null) {
                _tmpList_2 = new ArrayList<DocumentEntity>();
              } else {
                _tmpList_2 = _tmpDocumentsCollection;
              }
              // ListData takes the entity, then the items, then the assignee profiles, then the
              // documents.
              _result = new ListData(_tmpListEntity,_tmpList,_tmpList_1,_tmpList_2);
            } else {
              _result = null;
            }
            // Marks the read transaction as successful before returning. The finally blocks close
            // the cursor and release the statement either way.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released here rather than in a finalize method because this query never runs again.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Streams the non-deleted lists whose archived flag equals the argument, each with its items and
  // assignee profiles but no documents. For example, archived = false binds 0, and each emission
  // holds the lists stored with archived = 0 and deleted = 0.
  @Override
  public Flow<List<ListMiniData>> getListMiniDataStream(final boolean archived) {
    final String _sql = "\n"
            + "        SELECT * FROM lists \n"
            + "        WHERE archived = ? AND deleted = 0\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The Boolean argument is bound as 1 or 0 to match how the flag is written.
    final int _tmp = archived ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The Flow re-runs call() whenever list_items, list_assignee_cross_ref, profiles or lists
    // change. documents is not watched, since no documents are loaded for this stream.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"list_items",
        "list_assignee_cross_ref","profiles","lists"}, new Callable<List<ListMiniData>>() {
      @Override
      @NonNull
      public List<ListMiniData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfExceptionDates = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionDates");
            final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "until");
            final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
            final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
            final int _cursorIndexOfDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
            final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfPrivateList = CursorUtil.getColumnIndexOrThrow(_cursor, "privateList");
            final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfLastModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModDate");
            final int _cursorIndexOfDeltaUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "deltaUpdate");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final int _cursorIndexOfRecurringMode = CursorUtil.getColumnIndexOrThrow(_cursor, "recurringMode");
            // Only two relation maps here: items and assignees.
            final ArrayMap<String, ArrayList<ListItemEntity>> _collectionListItems = new ArrayMap<String, ArrayList<ListItemEntity>>();
            final ArrayMap<String, ArrayList<ProfileEntity>> _collectionAssignees = new ArrayMap<String, ArrayList<ProfileEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              // Takes the list for this id, or creates and registers one, so that repeated ids
              // share a single list.
              ArrayList<ListItemEntity> _tmpListItemsCollection = _collectionListItems.get(_tmpKey);
              if (_tmpListItemsCollection == null) {
                _tmpListItemsCollection = new ArrayList<ListItemEntity>();
                _collectionListItems.put(_tmpKey, _tmpListItemsCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<ProfileEntity> _tmpAssigneesCollection = _collectionAssignees.get(_tmpKey_1);
              if (_tmpAssigneesCollection == null) {
                _tmpAssigneesCollection = new ArrayList<ProfileEntity>();
                _collectionAssignees.put(_tmpKey_1, _tmpAssigneesCollection);
              }
            }
            // This rewind is required. The key pass left the cursor after the last row, and the
            // build loop below advances with moveToNext from wherever the cursor stands, so
            // without it the loop would produce nothing.
            _cursor.moveToPosition(-1);
            // These fetch calls fill the lists inside the maps. The build loop must come after
            // them, or every ListMiniData would get empty children.
            __fetchRelationshiplistItemsAscomRalmelorFamilydailyDataLocalDbEntitiesListListItemEntity(_collectionListItems);
            __fetchRelationshipprofilesAscomRalmelorFamilydailyDataLocalDbEntitiesProfileEntity(_collectionAssignees);
            // Sized to the row count, since the build loop adds exactly one ListMiniData per row.
            final List<ListMiniData> _result = new ArrayList<ListMiniData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ListMiniData _item;
              final ListEntity _tmpListEntity;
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
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfExceptionDates)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfExceptionDates);
              }
              final List<Long> _tmpExceptionDates;
              _tmpExceptionDates = ListOfLongConverter.INSTANCE.fromString(_tmp_1);
              final Long _tmpUntil;
              if (_cursor.isNull(_cursorIndexOfUntil)) {
                _tmpUntil = null;
              } else {
                _tmpUntil = _cursor.getLong(_cursorIndexOfUntil);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAssignees)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAssignees);
              }
              final List<String> _tmpAssignees;
              _tmpAssignees = ListOfStringConverter.INSTANCE.fromString(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfReminder);
              }
              final Reminder _tmpReminder;
              _tmpReminder = ReminderConverter.INSTANCE.fromInt(_tmp_3);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfReminders)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfReminders);
              }
              final List<Reminder> _tmpReminders;
              _tmpReminders = ListOfReminderConverter.INSTANCE.fromString(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDocuments)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfDocuments);
              }
              final List<String> _tmpDocuments;
              _tmpDocuments = ListOfStringConverter.INSTANCE.fromString(_tmp_5);
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfListType)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfListType);
              }
              final ListType _tmpListType;
              _tmpListType = ListTypeConverter.INSTANCE.fromInt(_tmp_6);
              final boolean _tmpDeleted;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_7 != 0;
              final boolean _tmpPrivateList;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfPrivateList);
              _tmpPrivateList = _tmp_8 != 0;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfDemo)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfDemo);
              }
              final Boolean _tmpDemo;
              // Same three-state decoding for demo as in getListDetails, written as one
              // expression.
              _tmpDemo = _tmp_9 == null ? null : _tmp_9 != 0;
              final boolean _tmpArchived;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfArchived);
              _tmpArchived = _tmp_10 != 0;
              final String _tmpCreatedBy;
              if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                _tmpCreatedBy = null;
              } else {
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
              }
              final Long _tmp_11;
              if (_cursor.isNull(_cursorIndexOfLastModDate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getLong(_cursorIndexOfLastModDate);
              }
              final Date _tmpLastModDate;
              _tmpLastModDate = DateConverter.INSTANCE.fromTimestamp(_tmp_11);
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfDeltaUpdate)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfDeltaUpdate);
              }
              final Boolean _tmpDeltaUpdate;
              if (_tmp_12 == null) {
                _tmpDeltaUpdate = null;
              } else {
                _tmpDeltaUpdate = _tmp_12 != 0;
              }
              final boolean _tmpSynced;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfSynced);
              _tmpSynced = _tmp_13 != 0;
              final Integer _tmpRecurringMode;
              if (_cursor.isNull(_cursorIndexOfRecurringMode)) {
                _tmpRecurringMode = null;
              } else {
                _tmpRecurringMode = _cursor.getInt(_cursorIndexOfRecurringMode);
              }
              // Each row becomes its own ListEntity even when ids repeat; only the child lists are
              // shared by id.
              _tmpListEntity = new ListEntity(_tmpId,_tmpTitle,_tmpNotes,_tmpDate,_tmpExceptionDates,_tmpUntil,_tmpAssignees,_tmpReminder,_tmpReminders,_tmpDocuments,_tmpListType,_tmpDeleted,_tmpPrivateList,_tmpDemo,_tmpArchived,_tmpCreatedBy,_tmpLastModDate,_tmpDeltaUpdate,_tmpSynced,_tmpRecurringMode);
              // A missing entry falls back to a fresh empty list, so ListMiniData never receives
              // null children.
              ArrayList<ListItemEntity> _tmpListItemsCollection_1 = _collectionListItems.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpListItemsCollection_1 == null) {
                _tmpListItemsCollection_1 = new ArrayList<ListItemEntity>();
              }
              ArrayList<ProfileEntity> _tmpAssigneesCollection_1 = _collectionAssignees.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpAssigneesCollection_1 == null) {
                _tmpAssigneesCollection_1 = new ArrayList<ProfileEntity>();
              }
              // ListMiniData takes the entity, the items and the assignee profiles, in that order.
              _item = new ListMiniData(_tmpListEntity,_tmpListItemsCollection_1,_tmpAssigneesCollection_1);
              _result.add(_item);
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

      // The pooled statement is released only when this Callable is garbage-collected, because
      // createFlow can call call() again after each invalidation and every run reuses this same
      // bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams every list that is neither archived nor deleted, each with its items, assignee
  // profiles and documents. No argument is bound.
  @Override
  public Flow<List<ListData>> getListDataStream() {
    // The explicit, aliased column list fixes the column order, so the code below reads by
    // position 0 to 19 instead of by name. A change to this SELECT order has to be mirrored in
    // every one of those indices.
    final String _sql = "\n"
            + "        SELECT `lists`.`id` AS `id`, `lists`.`title` AS `title`, `lists`.`notes` AS `notes`, `lists`.`date` AS `date`, `lists`.`exceptionDates` AS `exceptionDates`, `lists`.`until` AS `until`, `lists`.`assignees` AS `assignees`, `lists`.`reminder` AS `reminder`, `lists`.`reminders` AS `reminders`, `lists`.`documents` AS `documents`, `lists`.`listType` AS `listType`, `lists`.`deleted` AS `deleted`, `lists`.`privateList` AS `privateList`, `lists`.`demo` AS `demo`, `lists`.`archived` AS `archived`, `lists`.`createdBy` AS `createdBy`, `lists`.`lastModDate` AS `lastModDate`, `lists`.`deltaUpdate` AS `deltaUpdate`, `lists`.`synced` AS `synced`, `lists`.`recurringMode` AS `recurringMode` FROM lists \n"
            + "        WHERE archived = 0 AND deleted = 0\n"
            + "        ";
    // Zero argument slots, since both filter values are written directly into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the mini-data stream, this stream also watches documents, because documents are
    // loaded for each list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"list_items",
        "list_assignee_cross_ref","profiles","documents","lists"}, new Callable<List<ListData>>() {
      @Override
      @NonNull
      public List<ListData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final ArrayMap<String, ArrayList<ListItemEntity>> _collectionListItems = new ArrayMap<String, ArrayList<ListItemEntity>>();
            final ArrayMap<String, ArrayList<ProfileEntity>> _collectionAssignees = new ArrayMap<String, ArrayList<ProfileEntity>>();
            final ArrayMap<String, ArrayList<DocumentEntity>> _collectionDocuments = new ArrayMap<String, ArrayList<DocumentEntity>>();
            while (_cursor.moveToNext()) {
              // Position 0 is id according to the select list, and it is the key for all three
              // relation maps.
              final String _tmpKey = _cursor.getString(0);
              if (_collectionListItems.get(_tmpKey) == null) {
                _collectionListItems.put(_tmpKey, new ArrayList<ListItemEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(0);
              if (_collectionAssignees.get(_tmpKey_1) == null) {
                _collectionAssignees.put(_tmpKey_1, new ArrayList<ProfileEntity>());
              }
              final String _tmpKey_2 = _cursor.getString(0);
              if (_collectionDocuments.get(_tmpKey_2) == null) {
                _collectionDocuments.put(_tmpKey_2, new ArrayList<DocumentEntity>());
              }
            }
            // Needed for the same reason as in the mini-data stream: the build loop continues from
            // the rewound position.
            _cursor.moveToPosition(-1);
            __fetchRelationshiplistItemsAscomRalmelorFamilydailyDataLocalDbEntitiesListListItemEntity(_collectionListItems);
            __fetchRelationshipprofilesAscomRalmelorFamilydailyDataLocalDbEntitiesProfileEntity(_collectionAssignees);
            __fetchRelationshipdocumentsAscomRalmelorFamilydailyDataLocalDbEntitiesDocumentEntity(_collectionDocuments);
            // One ListData per row, even if ids repeat.
            final List<ListData> _result = new ArrayList<ListData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ListData _item;
              final ListEntity _tmpListEntity;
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
              final String _tmp;
              if (_cursor.isNull(4)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(4);
              }
              final List<Long> _tmpExceptionDates;
              _tmpExceptionDates = ListOfLongConverter.INSTANCE.fromString(_tmp);
              final Long _tmpUntil;
              if (_cursor.isNull(5)) {
                _tmpUntil = null;
              } else {
                _tmpUntil = _cursor.getLong(5);
              }
              final String _tmp_1;
              if (_cursor.isNull(6)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(6);
              }
              final List<String> _tmpAssignees;
              _tmpAssignees = ListOfStringConverter.INSTANCE.fromString(_tmp_1);
              final Integer _tmp_2;
              if (_cursor.isNull(7)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(7);
              }
              final Reminder _tmpReminder;
              _tmpReminder = ReminderConverter.INSTANCE.fromInt(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(8)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(8);
              }
              final List<Reminder> _tmpReminders;
              _tmpReminders = ListOfReminderConverter.INSTANCE.fromString(_tmp_3);
              final String _tmp_4;
              if (_cursor.isNull(9)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(9);
              }
              final List<String> _tmpDocuments;
              _tmpDocuments = ListOfStringConverter.INSTANCE.fromString(_tmp_4);
              final Integer _tmp_5;
              if (_cursor.isNull(10)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(10);
              }
              final ListType _tmpListType;
              _tmpListType = ListTypeConverter.INSTANCE.fromInt(_tmp_5);
              final boolean _tmpDeleted;
              final int _tmp_6;
              // Position 11 is deleted. The WHERE clause guarantees it is stored as 0, so every
              // emitted entity has deleted = false.
              _tmp_6 = _cursor.getInt(11);
              _tmpDeleted = _tmp_6 != 0;
              final boolean _tmpPrivateList;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(12);
              _tmpPrivateList = _tmp_7 != 0;
              final Integer _tmp_8;
              if (_cursor.isNull(13)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(13);
              }
              final Boolean _tmpDemo;
              // NULL in position 13 stays null, 0 becomes false and any other value becomes true.
              _tmpDemo = _tmp_8 == null ? null : _tmp_8 != 0;
              final boolean _tmpArchived;
              final int _tmp_9;
              // Position 14 is archived, which is also fixed at 0 by the filter.
              _tmp_9 = _cursor.getInt(14);
              _tmpArchived = _tmp_9 != 0;
              final String _tmpCreatedBy;
              if (_cursor.isNull(15)) {
                _tmpCreatedBy = null;
              } else {
                _tmpCreatedBy = _cursor.getString(15);
              }
              final Long _tmp_10;
              if (_cursor.isNull(16)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(16);
              }
              final Date _tmpLastModDate;
              // Position 16 is the lastModDate timestamp, turned back into a Date or null.
              _tmpLastModDate = DateConverter.INSTANCE.fromTimestamp(_tmp_10);
              final Integer _tmp_11;
              if (_cursor.isNull(17)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(17);
              }
              final Boolean _tmpDeltaUpdate;
              _tmpDeltaUpdate = _tmp_11 == null ? null : _tmp_11 != 0;
              final boolean _tmpSynced;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(18);
              _tmpSynced = _tmp_12 != 0;
              final Integer _tmpRecurringMode;
              if (_cursor.isNull(19)) {
                _tmpRecurringMode = null;
              } else {
                _tmpRecurringMode = _cursor.getInt(19);
              }
              // Positions 0 to 19 feed the constructor in the same order as the select list.
              _tmpListEntity = new ListEntity(_tmpId,_tmpTitle,_tmpNotes,_tmpDate,_tmpExceptionDates,_tmpUntil,_tmpAssignees,_tmpReminder,_tmpReminders,_tmpDocuments,_tmpListType,_tmpDeleted,_tmpPrivateList,_tmpDemo,_tmpArchived,_tmpCreatedBy,_tmpLastModDate,_tmpDeltaUpdate,_tmpSynced,_tmpRecurringMode);
              ArrayList<ListItemEntity> _tmpListItemsCollection = _collectionListItems.get(_cursor.getString(0));
              if (_tmpListItemsCollection == null) {
                _tmpListItemsCollection = new ArrayList<ListItemEntity>();
              }
              ArrayList<ProfileEntity> _tmpAssigneesCollection = _collectionAssignees.get(_cursor.getString(0));
              if (_tmpAssigneesCollection == null) {
                _tmpAssigneesCollection = new ArrayList<ProfileEntity>();
              }
              ArrayList<DocumentEntity> _tmpDocumentsCollection = _collectionDocuments.get(_cursor.getString(0));
              if (_tmpDocumentsCollection == null) {
                _tmpDocumentsCollection = new ArrayList<DocumentEntity>();
              }
              // The ListData argument order is entity, items, assignee profiles, documents.
              _item = new ListData(_tmpListEntity,_tmpListItemsCollection,_tmpAssigneesCollection,_tmpDocumentsCollection);
              _result.add(_item);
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

      // Releasing the statement is left to garbage collection of the Callable, because the Flow
      // may re-run the query after any later change to a watched table.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams the non-archived, non-deleted lists that the given profile may see: every list whose
  // privateList flag is 0, plus the private lists whose createdBy equals activeProfileId. Each
  // list comes with its items, assignee profiles and documents.
  @Override
  public Flow<List<ListData>> getCalendaredStream(final String activeProfileId) {
    // AND binds tighter than OR, so the last condition reads privateList = 0 OR (privateList = 1
    // AND createdBy = ?). For example, with activeProfileId "p1", a private list created by "p2"
    // is left out, while a private list created by "p1" is included.
    final String _sql = "\n"
            + "        SELECT * FROM lists \n"
            + "        WHERE archived = 0 AND deleted = 0\n"
            + "        AND (privateList = 0 OR privateList = 1 AND createdBy = ?)\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null profile id binds NULL. Since createdBy = NULL is never true, only lists with
    // privateList = 0 are emitted in that case.
    if (activeProfileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activeProfileId);
    }
    // Watches the same five tables as getListDataStream. A change in any of them re-runs the query
    // with the same bound profile id.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"list_items",
        "list_assignee_cross_ref","profiles","documents","lists"}, new Callable<List<ListData>>() {
      @Override
      @NonNull
      public List<ListData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // This is a SELECT * query, so columns are found by name here rather than by fixed
            // position.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfExceptionDates = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionDates");
            final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "until");
            final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
            final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
            final int _cursorIndexOfDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
            final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfPrivateList = CursorUtil.getColumnIndexOrThrow(_cursor, "privateList");
            final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfLastModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModDate");
            final int _cursorIndexOfDeltaUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "deltaUpdate");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final int _cursorIndexOfRecurringMode = CursorUtil.getColumnIndexOrThrow(_cursor, "recurringMode");
            // Keys are registered before any fetch, so the three fetchers query only the ids that
            // passed the visibility filter.
            final ArrayMap<String, ArrayList<ListItemEntity>> _collectionListItems = new ArrayMap<String, ArrayList<ListItemEntity>>();
            final ArrayMap<String, ArrayList<ProfileEntity>> _collectionAssignees = new ArrayMap<String, ArrayList<ProfileEntity>>();
            final ArrayMap<String, ArrayList<DocumentEntity>> _collectionDocuments = new ArrayMap<String, ArrayList<DocumentEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (_collectionListItems.get(_tmpKey) == null) {
                _collectionListItems.put(_tmpKey, new ArrayList<ListItemEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              if (_collectionAssignees.get(_tmpKey_1) == null) {
                _collectionAssignees.put(_tmpKey_1, new ArrayList<ProfileEntity>());
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              if (_collectionDocuments.get(_tmpKey_2) == null) {
                _collectionDocuments.put(_tmpKey_2, new ArrayList<DocumentEntity>());
              }
            }
            // Rewinds so the build loop below starts again at the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshiplistItemsAscomRalmelorFamilydailyDataLocalDbEntitiesListListItemEntity(_collectionListItems);
            __fetchRelationshipprofilesAscomRalmelorFamilydailyDataLocalDbEntitiesProfileEntity(_collectionAssignees);
            __fetchRelationshipdocumentsAscomRalmelorFamilydailyDataLocalDbEntitiesDocumentEntity(_collectionDocuments);
            // One ListData per visible row.
            final List<ListData> _result = new ArrayList<ListData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ListData _item;
              final ListEntity _tmpListEntity;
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
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfExceptionDates)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfExceptionDates);
              }
              final List<Long> _tmpExceptionDates;
              _tmpExceptionDates = ListOfLongConverter.INSTANCE.fromString(_tmp);
              final Long _tmpUntil;
              if (_cursor.isNull(_cursorIndexOfUntil)) {
                _tmpUntil = null;
              } else {
                _tmpUntil = _cursor.getLong(_cursorIndexOfUntil);
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAssignees)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAssignees);
              }
              final List<String> _tmpAssignees;
              _tmpAssignees = ListOfStringConverter.INSTANCE.fromString(_tmp_1);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfReminder);
              }
              final Reminder _tmpReminder;
              _tmpReminder = ReminderConverter.INSTANCE.fromInt(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReminders)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfReminders);
              }
              final List<Reminder> _tmpReminders;
              _tmpReminders = ListOfReminderConverter.INSTANCE.fromString(_tmp_3);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDocuments)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfDocuments);
              }
              final List<String> _tmpDocuments;
              _tmpDocuments = ListOfStringConverter.INSTANCE.fromString(_tmp_4);
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfListType)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfListType);
              }
              final ListType _tmpListType;
              _tmpListType = ListTypeConverter.INSTANCE.fromInt(_tmp_5);
              final boolean _tmpDeleted;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_6 != 0;
              final boolean _tmpPrivateList;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfPrivateList);
              _tmpPrivateList = _tmp_7 != 0;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDemo)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfDemo);
              }
              final Boolean _tmpDemo;
              _tmpDemo = _tmp_8 == null ? null : _tmp_8 != 0;
              final boolean _tmpArchived;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfArchived);
              _tmpArchived = _tmp_9 != 0;
              final String _tmpCreatedBy;
              if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                _tmpCreatedBy = null;
              } else {
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
              }
              final Long _tmp_10;
              if (_cursor.isNull(_cursorIndexOfLastModDate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(_cursorIndexOfLastModDate);
              }
              final Date _tmpLastModDate;
              _tmpLastModDate = DateConverter.INSTANCE.fromTimestamp(_tmp_10);
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfDeltaUpdate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfDeltaUpdate);
              }
              final Boolean _tmpDeltaUpdate;
              if (_tmp_11 == null) {
                _tmpDeltaUpdate = null;
              } else {
                _tmpDeltaUpdate = _tmp_11 != 0;
              }
              final boolean _tmpSynced;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfSynced);
              _tmpSynced = _tmp_12 != 0;
              final Integer _tmpRecurringMode;
              if (_cursor.isNull(_cursorIndexOfRecurringMode)) {
                _tmpRecurringMode = null;
              } else {
                _tmpRecurringMode = _cursor.getInt(_cursorIndexOfRecurringMode);
              }
              // The entity is built from the twenty named columns, in the table's column order.
              _tmpListEntity = new ListEntity(_tmpId,_tmpTitle,_tmpNotes,_tmpDate,_tmpExceptionDates,_tmpUntil,_tmpAssignees,_tmpReminder,_tmpReminders,_tmpDocuments,_tmpListType,_tmpDeleted,_tmpPrivateList,_tmpDemo,_tmpArchived,_tmpCreatedBy,_tmpLastModDate,_tmpDeltaUpdate,_tmpSynced,_tmpRecurringMode);
              ArrayList<ListItemEntity> _tmpListItemsCollection = _collectionListItems.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpListItemsCollection == null) {
                _tmpListItemsCollection = new ArrayList<ListItemEntity>();
              }
              ArrayList<ProfileEntity> _tmpAssigneesCollection = _collectionAssignees.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpAssigneesCollection == null) {
                _tmpAssigneesCollection = new ArrayList<ProfileEntity>();
              }
              // Documents fall back to an empty list, so the ListData children are never null.
              ArrayList<DocumentEntity> _tmpDocumentsCollection = _collectionDocuments.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpDocumentsCollection == null) {
                _tmpDocumentsCollection = new ArrayList<DocumentEntity>();
              }
              // The ListData argument order is entity, items, assignee profiles, documents.
              _item = new ListData(_tmpListEntity,_tmpListItemsCollection,_tmpAssigneesCollection,_tmpDocumentsCollection);
              _result.add(_item);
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

      // Released only when the Callable is collected, since every re-emission of the Flow reuses
      // this statement with the same bound profile id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits lists whose archived flag is 1, with all children. This query does not filter on
  // deleted, so deleted lists that are archived are included.
  @Override
  public Flow<List<ListData>> observeArchived() {
    // SQLite accepts == as equality, so only rows storing exactly 1 match. The read side treats
    // any non-zero value as true, so a row storing another non-zero value would read as archived
    // elsewhere but would not be selected here.
    final String _sql = "SELECT `lists`.`id` AS `id`, `lists`.`title` AS `title`, `lists`.`notes` AS `notes`, `lists`.`date` AS `date`, `lists`.`exceptionDates` AS `exceptionDates`, `lists`.`until` AS `until`, `lists`.`assignees` AS `assignees`, `lists`.`reminder` AS `reminder`, `lists`.`reminders` AS `reminders`, `lists`.`documents` AS `documents`, `lists`.`listType` AS `listType`, `lists`.`deleted` AS `deleted`, `lists`.`privateList` AS `privateList`, `lists`.`demo` AS `demo`, `lists`.`archived` AS `archived`, `lists`.`createdBy` AS `createdBy`, `lists`.`lastModDate` AS `lastModDate`, `lists`.`deltaUpdate` AS `deltaUpdate`, `lists`.`synced` AS `synced`, `lists`.`recurringMode` AS `recurringMode` FROM lists WHERE archived == 1";
    // No argument slots: the filter value 1 is written directly into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"list_items",
        "list_assignee_cross_ref","profiles","documents","lists"}, new Callable<List<ListData>>() {
      @Override
      @NonNull
      public List<ListData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final ArrayMap<String, ArrayList<ListItemEntity>> _collectionListItems = new ArrayMap<String, ArrayList<ListItemEntity>>();
            final ArrayMap<String, ArrayList<ProfileEntity>> _collectionAssignees = new ArrayMap<String, ArrayList<ProfileEntity>>();
            final ArrayMap<String, ArrayList<DocumentEntity>> _collectionDocuments = new ArrayMap<String, ArrayList<DocumentEntity>>();
            while (_cursor.moveToNext()) {
              // Position 0 is id and keys all three relation maps.
              final String _tmpKey = _cursor.getString(0);
              if (_collectionListItems.get(_tmpKey) == null) {
                _collectionListItems.put(_tmpKey, new ArrayList<ListItemEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(0);
              if (_collectionAssignees.get(_tmpKey_1) == null) {
                _collectionAssignees.put(_tmpKey_1, new ArrayList<ProfileEntity>());
              }
              final String _tmpKey_2 = _cursor.getString(0);
              if (_collectionDocuments.get(_tmpKey_2) == null) {
                _collectionDocuments.put(_tmpKey_2, new ArrayList<DocumentEntity>());
              }
            }
            // Rewinds so the build loop starts again at the first row after the key pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshiplistItemsAscomRalmelorFamilydailyDataLocalDbEntitiesListListItemEntity(_collectionListItems);
            __fetchRelationshipprofilesAscomRalmelorFamilydailyDataLocalDbEntitiesProfileEntity(_collectionAssignees);
            __fetchRelationshipdocumentsAscomRalmelorFamilydailyDataLocalDbEntitiesDocumentEntity(_collectionDocuments);
            final List<ListData> _result = new ArrayList<ListData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ListData _item;
              final ListEntity _tmpListEntity;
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
              final String _tmp;
              if (_cursor.isNull(4)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(4);
              }
              final List<Long> _tmpExceptionDates;
              _tmpExceptionDates = ListOfLongConverter.INSTANCE.fromString(_tmp);
              final Long _tmpUntil;
              if (_cursor.isNull(5)) {
                _tmpUntil = null;
              } else {
                _tmpUntil = _cursor.getLong(5);
              }
              final String _tmp_1;
              if (_cursor.isNull(6)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(6);
              }
              final List<String> _tmpAssignees;
              _tmpAssignees = ListOfStringConverter.INSTANCE.fromString(_tmp_1);
              final Integer _tmp_2;
              if (_cursor.isNull(7)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(7);
              }
              final Reminder _tmpReminder;
              _tmpReminder = ReminderConverter.INSTANCE.fromInt(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(8)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(8);
              }
              final List<Reminder> _tmpReminders;
              _tmpReminders = ListOfReminderConverter.INSTANCE.fromString(_tmp_3);
              final String _tmp_4;
              if (_cursor.isNull(9)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(9);
              }
              final List<String> _tmpDocuments;
              _tmpDocuments = ListOfStringConverter.INSTANCE.fromString(_tmp_4);
              final Integer _tmp_5;
              if (_cursor.isNull(10)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(10);
              }
              final ListType _tmpListType;
              _tmpListType = ListTypeConverter.INSTANCE.fromInt(_tmp_5);
              final boolean _tmpDeleted;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(11);
              // Position 11 is deleted and can be either value here, because this query does not
              // filter on it.
              _tmpDeleted = _tmp_6 != 0;
              final boolean _tmpPrivateList;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(12);
              _tmpPrivateList = _tmp_7 != 0;
              final Integer _tmp_8;
              if (_cursor.isNull(13)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(13);
              }
              final Boolean _tmpDemo;
              _tmpDemo = _tmp_8 == null ? null : _tmp_8 != 0;
              final boolean _tmpArchived;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(14);
              // Always true for emitted lists, since the WHERE clause admits only rows whose
              // archived column is 1.
              _tmpArchived = _tmp_9 != 0;
              final String _tmpCreatedBy;
              if (_cursor.isNull(15)) {
                _tmpCreatedBy = null;
              } else {
                _tmpCreatedBy = _cursor.getString(15);
              }
              final Long _tmp_10;
              if (_cursor.isNull(16)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(16);
              }
              final Date _tmpLastModDate;
              _tmpLastModDate = DateConverter.INSTANCE.fromTimestamp(_tmp_10);
              final Integer _tmp_11;
              if (_cursor.isNull(17)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(17);
              }
              final Boolean _tmpDeltaUpdate;
              _tmpDeltaUpdate = _tmp_11 == null ? null : _tmp_11 != 0;
              final boolean _tmpSynced;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(18);
              _tmpSynced = _tmp_12 != 0;
              final Integer _tmpRecurringMode;
              if (_cursor.isNull(19)) {
                _tmpRecurringMode = null;
              } else {
                _tmpRecurringMode = _cursor.getInt(19);
              }
              _tmpListEntity = new ListEntity(_tmpId,_tmpTitle,_tmpNotes,_tmpDate,_tmpExceptionDates,_tmpUntil,_tmpAssignees,_tmpReminder,_tmpReminders,_tmpDocuments,_tmpListType,_tmpDeleted,_tmpPrivateList,_tmpDemo,_tmpArchived,_tmpCreatedBy,_tmpLastModDate,_tmpDeltaUpdate,_tmpSynced,_tmpRecurringMode);
              ArrayList<ListItemEntity> _tmpListItemsCollection = _collectionListItems.get(_cursor.getString(0));
              if (_tmpListItemsCollection == null) {
                _tmpListItemsCollection = new ArrayList<ListItemEntity>();
              }
              ArrayList<ProfileEntity> _tmpAssigneesCollection = _collectionAssignees.get(_cursor.getString(0));
              if (_tmpAssigneesCollection == null) {
                _tmpAssigneesCollection = new ArrayList<ProfileEntity>();
              }
              ArrayList<DocumentEntity> _tmpDocumentsCollection = _collectionDocuments.get(_cursor.getString(0));
              if (_tmpDocumentsCollection == null) {
                _tmpDocumentsCollection = new ArrayList<DocumentEntity>();
              }
              // The same four-part ListData as the other full streams.
              _item = new ListData(_tmpListEntity,_tmpListItemsCollection,_tmpAssigneesCollection,_tmpDocumentsCollection);
              _result.add(_item);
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

      // Released only when the Callable is collected, because the Flow may re-run this query after
      // any change to a watched table.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads one list by id as a ListToSync holding the entity, its items and its documents. No
  // assignee profiles are fetched. The method returns null when no row matches, including for a
  // null id.
  @Override
  public Object getListToSync(final String id,
      final Continuation<? super ListToSync> $completion) {
    final String _sql = "SELECT * FROM lists WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ListToSync>() {
      @Override
      @Nullable
      public ListToSync call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // SELECT * again, so columns are resolved by name.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfExceptionDates = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionDates");
            final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "until");
            final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
            final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
            final int _cursorIndexOfDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
            final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfPrivateList = CursorUtil.getColumnIndexOrThrow(_cursor, "privateList");
            final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfLastModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModDate");
            final int _cursorIndexOfDeltaUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "deltaUpdate");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final int _cursorIndexOfRecurringMode = CursorUtil.getColumnIndexOrThrow(_cursor, "recurringMode");
            // Only item and document maps are built here, because ListToSync carries no profiles.
            final ArrayMap<String, ArrayList<ListItemEntity>> _collectionListItem = new ArrayMap<String, ArrayList<ListItemEntity>>();
            final ArrayMap<String, ArrayList<DocumentEntity>> _collectionDocument = new ArrayMap<String, ArrayList<DocumentEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (_collectionListItem.get(_tmpKey) == null) {
                _collectionListItem.put(_tmpKey, new ArrayList<ListItemEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              if (_collectionDocument.get(_tmpKey_1) == null) {
                _collectionDocument.put(_tmpKey_1, new ArrayList<DocumentEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            // Two fetches instead of three: the profile fetcher is skipped, so sync data never
            // touches the profiles or link tables.
            __fetchRelationshiplistItemsAscomRalmelorFamilydailyDataLocalDbEntitiesListListItemEntity(_collectionListItem);
            __fetchRelationshipdocumentsAscomRalmelorFamilydailyDataLocalDbEntitiesDocumentEntity(_collectionDocument);
            final ListToSync _result;
            // Only the first row is used; an empty cursor gives null.
            if (_cursor.moveToFirst()) {
              final ListEntity _tmpListEntity;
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
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfExceptionDates)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfExceptionDates);
              }
              final List<Long> _tmpExceptionDates;
              _tmpExceptionDates = ListOfLongConverter.INSTANCE.fromString(_tmp);
              final Long _tmpUntil;
              if (_cursor.isNull(_cursorIndexOfUntil)) {
                _tmpUntil = null;
              } else {
                _tmpUntil = _cursor.getLong(_cursorIndexOfUntil);
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAssignees)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAssignees);
              }
              final List<String> _tmpAssignees;
              _tmpAssignees = ListOfStringConverter.INSTANCE.fromString(_tmp_1);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfReminder);
              }
              final Reminder _tmpReminder;
              _tmpReminder = ReminderConverter.INSTANCE.fromInt(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReminders)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfReminders);
              }
              final List<Reminder> _tmpReminders;
              _tmpReminders = ListOfReminderConverter.INSTANCE.fromString(_tmp_3);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDocuments)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfDocuments);
              }
              final List<String> _tmpDocuments;
              _tmpDocuments = ListOfStringConverter.INSTANCE.fromString(_tmp_4);
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfListType)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfListType);
              }
              final ListType _tmpListType;
              _tmpListType = ListTypeConverter.INSTANCE.fromInt(_tmp_5);
              final boolean _tmpDeleted;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_6 != 0;
              final boolean _tmpPrivateList;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfPrivateList);
              _tmpPrivateList = _tmp_7 != 0;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDemo)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfDemo);
              }
              final Boolean _tmpDemo;
              if (_tmp_8 == null) {
                _tmpDemo = null;
              } else {
                _tmpDemo = _tmp_8 != 0;
              }
              final boolean _tmpArchived;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfArchived);
              _tmpArchived = _tmp_9 != 0;
              final String _tmpCreatedBy;
              if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                _tmpCreatedBy = null;
              } else {
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
              }
              final Long _tmp_10;
              if (_cursor.isNull(_cursorIndexOfLastModDate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(_cursorIndexOfLastModDate);
              }
              final Date _tmpLastModDate;
              _tmpLastModDate = DateConverter.INSTANCE.fromTimestamp(_tmp_10);
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfDeltaUpdate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfDeltaUpdate);
              }
              final Boolean _tmpDeltaUpdate;
              if (_tmp_11 == null) {
                _tmpDeltaUpdate = null;
              } else {
                _tmpDeltaUpdate = _tmp_11 != 0;
              }
              final boolean _tmpSynced;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfSynced);
              _tmpSynced = _tmp_12 != 0;
              final Integer _tmpRecurringMode;
              if (_cursor.isNull(_cursorIndexOfRecurringMode)) {
                _tmpRecurringMode = null;
              } else {
                _tmpRecurringMode = _cursor.getInt(_cursorIndexOfRecurringMode);
              }
              // Built in the table's column order, the same as in getListDetails.
              _tmpListEntity = new ListEntity(_tmpId,_tmpTitle,_tmpNotes,_tmpDate,_tmpExceptionDates,_tmpUntil,_tmpAssignees,_tmpReminder,_tmpReminders,_tmpDocuments,_tmpListType,_tmpDeleted,_tmpPrivateList,_tmpDemo,_tmpArchived,_tmpCreatedBy,_tmpLastModDate,_tmpDeltaUpdate,_tmpSynced,_tmpRecurringMode);
              // Children are read back by id, with an empty list as the fallback so neither list
              // is null.
              final ArrayList<ListItemEntity> _tmpListItemCollection = _collectionListItem.get(_cursor.getString(_cursorIndexOfId));
              final List<ListItemEntity> _tmpList;
              if (_tmpListItemCollection == null) {
                _tmpList = new ArrayList<ListItemEntity>();
              } else {
                _tmpList = _tmpListItemCollection;
              }
              final ArrayList<DocumentEntity> _tmpDocumentCollection = _collectionDocument.get(_cursor.getString(_cursorIndexOfId));
              final List<DocumentEntity> _tmpList_1;
              if (_tmpDocumentCollection == null) {
                _tmpList_1 = new ArrayList<DocumentEntity>();
              } else {
                _tmpList_1 = _tmpDocumentCollection;
              }
              // ListToSync takes the entity, then its items, then its documents.
              _result = new ListToSync(_tmpListEntity,_tmpList,_tmpList_1);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released in the finally block because this suspending query runs only once.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every list stored with synced = 0, whatever its archived or deleted flag, each with
  // its items and documents. It runs once, and when nothing is pending the result is an empty
  // list, never null.
  @Override
  public Object getListsToSync(final Continuation<? super List<ListToSync>> $completion) {
    // The explicit column list fixes positions 0 to 19, and the code below reads by those
    // positions.
    final String _sql = "SELECT `lists`.`id` AS `id`, `lists`.`title` AS `title`, `lists`.`notes` AS `notes`, `lists`.`date` AS `date`, `lists`.`exceptionDates` AS `exceptionDates`, `lists`.`until` AS `until`, `lists`.`assignees` AS `assignees`, `lists`.`reminder` AS `reminder`, `lists`.`reminders` AS `reminders`, `lists`.`documents` AS `documents`, `lists`.`listType` AS `listType`, `lists`.`deleted` AS `deleted`, `lists`.`privateList` AS `privateList`, `lists`.`demo` AS `demo`, `lists`.`archived` AS `archived`, `lists`.`createdBy` AS `createdBy`, `lists`.`lastModDate` AS `lastModDate`, `lists`.`deltaUpdate` AS `deltaUpdate`, `lists`.`synced` AS `synced`, `lists`.`recurringMode` AS `recurringMode` FROM lists WHERE synced = 0";
    // Zero argument slots: the filter value 0 is written directly into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ListToSync>>() {
      @Override
      @NonNull
      public List<ListToSync> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final ArrayMap<String, ArrayList<ListItemEntity>> _collectionListItem = new ArrayMap<String, ArrayList<ListItemEntity>>();
            final ArrayMap<String, ArrayList<DocumentEntity>> _collectionDocument = new ArrayMap<String, ArrayList<DocumentEntity>>();
            while (_cursor.moveToNext()) {
              // Position 0 is id and keys both relation maps.
              final String _tmpKey = _cursor.getString(0);
              if (_collectionListItem.get(_tmpKey) == null) {
                _collectionListItem.put(_tmpKey, new ArrayList<ListItemEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(0);
              if (_collectionDocument.get(_tmpKey_1) == null) {
                _collectionDocument.put(_tmpKey_1, new ArrayList<DocumentEntity>());
              }
            }
            // Rewinds so the build loop runs over every row again after the key pass.
            _cursor.moveToPosition(-1);
            // Items and documents for every unsynced list are loaded before any ListToSync is
            // built, so the lists handed out are already complete.
            __fetchRelationshiplistItemsAscomRalmelorFamilydailyDataLocalDbEntitiesListListItemEntity(_collectionListItem);
            __fetchRelationshipdocumentsAscomRalmelorFamilydailyDataLocalDbEntitiesDocumentEntity(_collectionDocument);
            // Sized to the row count, since one ListToSync is added per row.
            final List<ListToSync> _result = new ArrayList<ListToSync>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ListToSync _item;
              final ListEntity _tmpListEntity;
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
              final String _tmp;
              if (_cursor.isNull(4)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(4);
              }
              final List<Long> _tmpExceptionDates;
              _tmpExceptionDates = ListOfLongConverter.INSTANCE.fromString(_tmp);
              final Long _tmpUntil;
              if (_cursor.isNull(5)) {
                _tmpUntil = null;
              } else {
                _tmpUntil = _cursor.getLong(5);
              }
              final String _tmp_1;
              if (_cursor.isNull(6)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(6);
              }
              final List<String> _tmpAssignees;
              _tmpAssignees = ListOfStringConverter.INSTANCE.fromString(_tmp_1);
              final Integer _tmp_2;
              if (_cursor.isNull(7)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(7);
              }
              final Reminder _tmpReminder;
              _tmpReminder = ReminderConverter.INSTANCE.fromInt(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(8)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(8);
              }
              final List<Reminder> _tmpReminders;
              _tmpReminders = ListOfReminderConverter.INSTANCE.fromString(_tmp_3);
              final String _tmp_4;
              if (_cursor.isNull(9)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(9);
              }
              final List<String> _tmpDocuments;
              _tmpDocuments = ListOfStringConverter.INSTANCE.fromString(_tmp_4);
              final Integer _tmp_5;
              if (_cursor.isNull(10)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(10);
              }
              final ListType _tmpListType;
              _tmpListType = ListTypeConverter.INSTANCE.fromInt(_tmp_5);
              final boolean _tmpDeleted;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(11);
              _tmpDeleted = _tmp_6 != 0;
              final boolean _tmpPrivateList;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(12);
              _tmpPrivateList = _tmp_7 != 0;
              final Integer _tmp_8;
              if (_cursor.isNull(13)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(13);
              }
              final Boolean _tmpDemo;
              _tmpDemo = _tmp_8 == null ? null : _tmp_8 != 0;
              final boolean _tmpArchived;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(14);
              _tmpArchived = _tmp_9 != 0;
              final String _tmpCreatedBy;
              if (_cursor.isNull(15)) {
                _tmpCreatedBy = null;
              } else {
                _tmpCreatedBy = _cursor.getString(15);
              }
              final Long _tmp_10;
              if (_cursor.isNull(16)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(16);
              }
              final Date _tmpLastModDate;
              _tmpLastModDate = DateConverter.INSTANCE.fromTimestamp(_tmp_10);
              final Integer _tmp_11;
              if (_cursor.isNull(17)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(17);
              }
              final Boolean _tmpDeltaUpdate;
              _tmpDeltaUpdate = _tmp_11 == null ? null : _tmp_11 != 0;
              final boolean _tmpSynced;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(18);
              // Always false here, since the filter admits only rows whose synced column is 0.
              _tmpSynced = _tmp_12 != 0;
              final Integer _tmpRecurringMode;
              if (_cursor.isNull(19)) {
                _tmpRecurringMode = null;
              } else {
                _tmpRecurringMode = _cursor.getInt(19);
              }
              _tmpListEntity = new ListEntity(_tmpId,_tmpTitle,_tmpNotes,_tmpDate,_tmpExceptionDates,_tmpUntil,_tmpAssignees,_tmpReminder,_tmpReminders,_tmpDocuments,_tmpListType,_tmpDeleted,_tmpPrivateList,_tmpDemo,_tmpArchived,_tmpCreatedBy,_tmpLastModDate,_tmpDeltaUpdate,_tmpSynced,_tmpRecurringMode);
              ArrayList<ListItemEntity> _tmpListItemCollection = _collectionListItem.get(_cursor.getString(0));
              if (_tmpListItemCollection == null) {
                _tmpListItemCollection = new ArrayList<ListItemEntity>();
              }
              ArrayList<DocumentEntity> _tmpDocumentCollection = _collectionDocument.get(_cursor.getString(0));
              if (_tmpDocumentCollection == null) {
                _tmpDocumentCollection = new ArrayList<DocumentEntity>();
              }
              // Same three-part ListToSync as the single-list read.
              _item = new ListToSync(_tmpListEntity,_tmpListItemCollection,_tmpDocumentCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released in the finally block after the single run.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Delegates to the default body declared on ListDao through its DefaultImpls, passing this
  // instance as the receiver so that body can call this DAO's methods.
  @Override
  public Object save(final SavableList savableList, final Continuation<? super Unit> $completion) {
    return ListDao.DefaultImpls.save(ListDao_Impl.this, savableList, $completion);
  }

  // Batch form of save, delegated the same way with this instance as the receiver.
  @Override
  public Object save(final List<SavableList> savableLists,
      final Continuation<? super Unit> $completion) {
    return ListDao.DefaultImpls.save(ListDao_Impl.this, savableLists, $completion);
  }

  // Returns no classes. Every converter in this DAO is reached through its static INSTANCE, so no
  // converter instances have to be supplied to Room for it.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the list_items rows whose listId equals that list's key. Keys
  // must be registered beforehand with their target lists, and results are appended, so a second
  // call with the same lists would add every item again. The method runs no transaction of its
  // own; each caller in this class already holds one.
  private void __fetchRelationshiplistItemsAscomRalmelorFamilydailyDataLocalDbEntitiesListListItemEntity(
      @NonNull final ArrayMap<String, ArrayList<ListItemEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns before any SQL is built, which also avoids an `IN ()` clause with no
    // placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The 999 cap keeps the number of `?` placeholders in one statement within SQLite's
    // long-standing default limit on bound parameters. For example, 2,100 keys lead to recursive
    // calls with 999, 999 and 102 keys.
    if (_map.size() > 999) {
      // Query in batches of at most 999 keys
      ArrayMap<String, ArrayList<ListItemEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ListItemEntity>>(999);
      // Walks the map by position using keyAt and valueAt, which ArrayMap supports directly.
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The values are the same ArrayList objects held by _map, so rows fetched for a batch land
        // directly in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // Each batch has exactly 999 keys, so the recursive call skips this branch and runs the
          // plain query.
          __fetchRelationshiplistItemsAscomRalmelorFamilydailyDataLocalDbEntitiesListListItemEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ListItemEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last, partial batch. If the key count is an exact multiple of 999, this
      // counter is back at 0 and no empty batch runs.
      if (_tmpIndex > 0) {
        __fetchRelationshiplistItemsAscomRalmelorFamilydailyDataLocalDbEntitiesListListItemEntity(_tmpInnerMap);
      }
      // Returns here so the unbatched query below never runs over the full key set.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the eleven item columns in a fixed order; the positions set further down depend on
    // that order.
    _stringBuilder.append("SELECT `id`,`listId`,`title`,`date`,`assignee`,`reminder`,`reminders`,`completed`,`checkedDates`,`action`,`index` FROM `list_items` WHERE `listId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends exactly one `?` per key, comma-separated, so placeholders and bound keys correspond
    // one to one.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order to placeholders 1 to n. A null key binds
    // NULL, which an IN list never matches, so a list with a null id gets no items.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is opened without copying and without a cancellation signal, read once from start
    // to end, and closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looked up by name even though the SELECT puts listId at position 1. If the result ever
      // lacked that column, the method would return and leave every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "listId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 10 follow the SELECT column order exactly.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfListId = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfDate = 3;
      final int _cursorIndexOfAssignee = 4;
      final int _cursorIndexOfReminder = 5;
      final int _cursorIndexOfReminders = 6;
      final int _cursorIndexOfCompleted = 7;
      final int _cursorIndexOfCheckedDates = 8;
      final int _cursorIndexOfAction = 9;
      final int _cursorIndexOfIndex = 10;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose listId has no entry in this map is skipped rather than added anywhere.
        final ArrayList<ListItemEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ListItemEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpListId;
          if (_cursor.isNull(_cursorIndexOfListId)) {
            _tmpListId = null;
          } else {
            _tmpListId = _cursor.getString(_cursorIndexOfListId);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          }
          final String _tmpAssignee;
          if (_cursor.isNull(_cursorIndexOfAssignee)) {
            _tmpAssignee = null;
          } else {
            _tmpAssignee = _cursor.getString(_cursorIndexOfAssignee);
          }
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfReminder)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfReminder);
          }
          final Reminder _tmpReminder;
          _tmpReminder = ReminderConverter.INSTANCE.fromInt(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfReminders)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfReminders);
          }
          final List<Reminder> _tmpReminders;
          _tmpReminders = ListOfReminderConverter.INSTANCE.fromString(_tmp_2);
          final Boolean _tmpCompleted;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCompleted)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfCompleted);
          }
          if (_tmp_3 == null) {
            _tmpCompleted = null;
          } else {
            _tmpCompleted = _tmp_3 != 0;
          }
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCheckedDates)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfCheckedDates);
          }
          final List<ListItemCheckedDateEntity> _tmpCheckedDates;
          // checkedDates text is decoded by the same converter that encoded it on write.
          _tmpCheckedDates = ListItemCheckedDateEntityConverter.INSTANCE.fromString(_tmp_4);
          final String _tmpAction;
          if (_cursor.isNull(_cursorIndexOfAction)) {
            _tmpAction = null;
          } else {
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
          }
          final int _tmpIndex;
          // index is a primitive column and is read without a null check.
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
          _item_1 = new ListItemEntity(_tmpId,_tmpListId,_tmpTitle,_tmpDate,_tmpAssignee,_tmpReminder,_tmpReminders,_tmpCompleted,_tmpCheckedDates,_tmpAction,_tmpIndex);
          // Items are appended in cursor order. The query has no ORDER BY, so the index column
          // does not sort them here.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the profiles linked to that list id through
  // list_assignee_cross_ref. The INNER JOIN drops links whose assigneeIdMap has no matching
  // profile. A profile linked to several lists in the same batch is built once per link, as
  // separate objects.
  private void __fetchRelationshipprofilesAscomRalmelorFamilydailyDataLocalDbEntitiesProfileEntity(
      @NonNull final ArrayMap<String, ArrayList<ProfileEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same 999-key batching as the item fetcher, recursing into chunks that share the caller's
    // lists.
    if (_map.size() > 999) {
      // Query in batches of at most 999 keys
      ArrayMap<String, ArrayList<ProfileEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProfileEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // Each full batch of 999 keys is sent back through this method and runs the plain query
          // there.
          __fetchRelationshipprofilesAscomRalmelorFamilydailyDataLocalDbEntitiesProfileEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProfileEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipprofilesAscomRalmelorFamilydailyDataLocalDbEntitiesProfileEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's listIdMap is selected after the thirteen profile columns, so each profile row
    // can be sent back to the list it came from.
    _stringBuilder.append("SELECT `profiles`.`id` AS `id`,`profiles`.`accountId` AS `accountId`,`profiles`.`name` AS `name`,`profiles`.`email` AS `email`,`profiles`.`photo` AS `photo`,`profiles`.`mainProfile` AS `mainProfile`,`profiles`.`color` AS `color`,`profiles`.`autoAcceptEvents` AS `autoAcceptEvents`,`profiles`.`notifications` AS `notifications`,`profiles`.`disable` AS `disable`,`profiles`.`timezone` AS `timezone`,`profiles`.`calendarSettings` AS `calendarSettings`,`profiles`.`summaryEmail` AS `summaryEmail`,_junction.`listIdMap` FROM `list_assignee_cross_ref` AS _junction INNER JOIN `profiles` ON (_junction.`assigneeIdMap` = `profiles`.`id`) WHERE _junction.`listIdMap` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals the number of keys, since the query has no other placeholders.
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
      // _junction.listIdMap
      final int _itemKeyIndex = 13;
      // Profile columns occupy positions 0 to 12 in SELECT order, with the junction key after
      // them.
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
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose listIdMap has no entry in this map is skipped.
        final ArrayList<ProfileEntity> _tmpRelation = _map.get(_tmpKey);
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
          // Primitive profile flags read any non-zero value as true.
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
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfNotifications)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfNotifications);
          }
          final List<Integer> _tmpNotifications;
          // notifications is decoded from its text form by ListOfIntConverter.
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
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCalendarSettings)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfCalendarSettings);
          }
          final CalendarSettingsEntity _tmpCalendarSettings;
          // calendarSettings text is turned into a single CalendarSettingsEntity by the
          // converter's toList method.
          _tmpCalendarSettings = CalendarSettingsEntityConverter.INSTANCE.toList(_tmp_4);
          final Integer _tmpSummaryEmail;
          if (_cursor.isNull(_cursorIndexOfSummaryEmail)) {
            _tmpSummaryEmail = null;
          } else {
            _tmpSummaryEmail = _cursor.getInt(_cursorIndexOfSummaryEmail);
          }
          // The ProfileEntity constructor takes the thirteen profile columns in SELECT order; the
          // junction key is not part of it.
          _item_1 = new ProfileEntity(_tmpId,_tmpAccountId,_tmpName,_tmpEmail,_tmpPhoto,_tmpMainProfile,_tmpColor,_tmpAutoAcceptEvents,_tmpNotifications,_tmpDisable,_tmpTimezone,_tmpCalendarSettings,_tmpSummaryEmail);
          // Profiles are appended in cursor order; the query has no ORDER BY.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the documents whose listId equals that key. Documents linked only
  // through their shopping, meal or recipe columns never appear here. The method runs inside the
  // caller's transaction.
  private void __fetchRelationshipdocumentsAscomRalmelorFamilydailyDataLocalDbEntitiesDocumentEntity(
      @NonNull final ArrayMap<String, ArrayList<DocumentEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same 999-key batching as the other fetchers; each batch shares the caller's lists.
    if (_map.size() > 999) {
      // Query in batches of at most 999 keys
      ArrayMap<String, ArrayList<DocumentEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<DocumentEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipdocumentsAscomRalmelorFamilydailyDataLocalDbEntitiesDocumentEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DocumentEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipdocumentsAscomRalmelorFamilydailyDataLocalDbEntitiesDocumentEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the eleven document columns in the same order the document writer binds them.
    _stringBuilder.append("SELECT `id`,`uri`,`filename`,`type`,`sync`,`listId`,`shoppingId`,`shoppingItemId`,`mealId`,`mealItemId`,`recipeId` FROM `documents` WHERE `listId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. A null key binds NULL and matches no document.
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
      // Looked up by name, though the SELECT puts listId at position 5. A missing column would
      // leave every list without documents.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "listId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 10 follow the SELECT column order.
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
        final ArrayList<DocumentEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DocumentEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpUri;
          if (_cursor.isNull(_cursorIndexOfUri)) {
            _tmpUri = null;
          } else {
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
          }
          final Uri _tmp_1;
          // The stored string goes back through UriConverter; a NULL column passes null to the
          // converter.
          _tmp_1 = UriConverter.INSTANCE.fromString(_tmpUri);
          final String _tmpFilename;
          if (_cursor.isNull(_cursorIndexOfFilename)) {
            _tmpFilename = null;
          } else {
            _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfType);
          }
          final FileExtension _tmpType;
          // The TEXT type column is decoded back into a FileExtension.
          _tmpType = FileExtensionsConverter.INSTANCE.fromString(_tmp_2);
          final boolean _tmpSync;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfSync);
          // sync reads any non-zero value as true.
          _tmpSync = _tmp_3 != 0;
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
          // The DocumentEntity constructor takes the eleven columns in the same order the document
          // writer binds them.
          _item_1 = new DocumentEntity(_tmpId,_tmp_1,_tmpFilename,_tmpType,_tmpSync,_tmpListId,_tmpShoppingId,_tmpShoppingItemId,_tmpMealId,_tmpMealItemId,_tmpRecipeId);
          // Documents are appended in cursor order, under the list whose id matched.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
