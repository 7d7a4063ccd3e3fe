/*
 * Declares the app's single Room database. The annotation lists every table-backed entity, the
 * schema version and the automatic upgrade steps, and registers the converters Room uses for
 * column types it cannot store directly. Room generates the concrete subclass at build time and
 * implements each abstract getter, so callers reach DAOs only through an instance of this class.
 * Values pass from DAOs into tables through the converters named here, so adding an entity, or a
 * field of a new type, can mean touching both annotation lists.
 */
package com.ralmelor.familydaily.data.local.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ralmelor.familydaily.data.local.db.convertes.CalendarSettingsEntityConverter
import com.ralmelor.familydaily.data.local.db.convertes.DateConverter
import com.ralmelor.familydaily.data.local.db.convertes.EventResponseConverter
import com.ralmelor.familydaily.data.local.db.convertes.EventStateConverter
import com.ralmelor.familydaily.data.local.db.convertes.ExResponseConverter
import com.ralmelor.familydaily.data.local.db.convertes.FileExtensionsConverter
import com.ralmelor.familydaily.data.local.db.convertes.InstructionTypeConverter
import com.ralmelor.familydaily.data.local.db.convertes.ListItemCheckedDateEntityConverter
import com.ralmelor.familydaily.data.local.db.convertes.ListOfIntConverter
import com.ralmelor.familydaily.data.local.db.convertes.ListOfLongConverter
import com.ralmelor.familydaily.data.local.db.convertes.ListOfReminderConverter
import com.ralmelor.familydaily.data.local.db.convertes.ListOfStringConverter
import com.ralmelor.familydaily.data.local.db.convertes.ListTypeConverter
import com.ralmelor.familydaily.data.local.db.convertes.LogActionConverter
import com.ralmelor.familydaily.data.local.db.convertes.MealTypeConverter
import com.ralmelor.familydaily.data.local.db.convertes.PairOfIntConverter
import com.ralmelor.familydaily.data.local.db.convertes.RecurringModelConverter
import com.ralmelor.familydaily.data.local.db.convertes.ReminderConverter
import com.ralmelor.familydaily.data.local.db.convertes.UriConverter
import com.ralmelor.familydaily.data.local.db.dao.AccountDao
import com.ralmelor.familydaily.data.local.db.dao.CalendarSettingsDao
import com.ralmelor.familydaily.data.local.db.dao.CustomColorDao
import com.ralmelor.familydaily.data.local.db.dao.CustomShoppingCategoryDao
import com.ralmelor.familydaily.data.local.db.dao.CustomShoppingItemDao
import com.ralmelor.familydaily.data.local.db.dao.DocumentDao
import com.ralmelor.familydaily.data.local.db.dao.EventDao
import com.ralmelor.familydaily.data.local.db.dao.GoogleCalendarDao
import com.ralmelor.familydaily.data.local.db.dao.ListDao
import com.ralmelor.familydaily.data.local.db.dao.ListItemDao
import com.ralmelor.familydaily.data.local.db.dao.LogDao
import com.ralmelor.familydaily.data.local.db.dao.ProfileDao
import com.ralmelor.familydaily.data.local.db.dao.StickyNoteDao
import com.ralmelor.familydaily.data.local.db.dao.meal.MealDao
import com.ralmelor.familydaily.data.local.db.dao.meal.MealItemRecipeCrossRefDao
import com.ralmelor.familydaily.data.local.db.dao.recipe.InstructionDao
import com.ralmelor.familydaily.data.local.db.dao.recipe.RandomRecipesDao
import com.ralmelor.familydaily.data.local.db.dao.recipe.RecipeDao
import com.ralmelor.familydaily.data.local.db.dao.recipe.RecipeShoppingItemCrossRefDao
import com.ralmelor.familydaily.data.local.db.dao.settings.MealTypeSettingDao
import com.ralmelor.familydaily.data.local.db.dao.shopping.PopularShoppingItemDao
import com.ralmelor.familydaily.data.local.db.dao.shopping.ShoppingItemCrossRefDao
import com.ralmelor.familydaily.data.local.db.dao.shopping.ShoppingListDao
import com.ralmelor.familydaily.data.local.db.dao.shopping.ShoppingListItemDao
import com.ralmelor.familydaily.data.local.db.entities.AccountEntity
import com.ralmelor.familydaily.data.local.db.entities.GoogleCalendarEntity
import com.ralmelor.familydaily.data.local.db.entities.settings.CustomColorEntity
import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.local.db.entities.event.EventWrapper
import com.ralmelor.familydaily.data.local.db.entities.list.ListAssigneeCrossRef
import com.ralmelor.familydaily.data.local.db.entities.list.ListEntity
import com.ralmelor.familydaily.data.local.db.entities.list.ListItemEntity
import com.ralmelor.familydaily.data.local.db.entities.log.LogEntity
import com.ralmelor.familydaily.data.local.db.entities.meal.MealEntity
import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemChefCrossRef
import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemEntity
import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemRecipeCrossRef
import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import com.ralmelor.familydaily.data.local.db.entities.recipe.InstructionsEntity
import com.ralmelor.familydaily.data.local.db.entities.recipe.RandomRecipeEntity
import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeEntity
import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeShoppingListItemCrossRef
import com.ralmelor.familydaily.data.local.db.entities.settings.MealTypeSettingEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemCrossRef
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListAssigneeCrossRef
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemEntity
import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingCategoryEntity
import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingItemEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.catalog.PopularShoppingListItemEntity
import com.ralmelor.familydaily.data.local.db.entities.stickynotes.StickyNoteEntity

/**
 * Each class in entities becomes a table. Adding, removing or altering one changes the schema, so
 * version must be raised and a migration supplied, or Room fails when it opens an existing file
 * unless the builder allows destructive fallback. The auto-migrations for 1 to 2, 2 to 3 and 3 to
 * 4 are worked out by diffing the exported schema JSON of each pair of versions, so those schema
 * files must stay available. The step from 4 to 5 is not listed here; Room uses the hand-written
 * MIGRATION_4_5 only if it is added to the database builder.
 */
@Database(
    entities = [ProfileEntity::class,
        EventWrapper::class,
        AccountEntity::class,
        LogEntity::class,
        GoogleCalendarEntity::class,
        ShoppingListItemCrossRef::class,
        CustomColorEntity::class,
        ListEntity::class,
        ListItemEntity::class,
        ListAssigneeCrossRef::class,
        StickyNoteEntity::class,
        MealTypeSettingEntity::class,
        MealEntity::class,
        MealItemEntity::class,
        MealItemChefCrossRef::class,
        MealItemRecipeCrossRef::class,
        RecipeEntity::class,
        DocumentEntity::class,
        ShoppingListEntity::class,
        ShoppingListAssigneeCrossRef::class,
        InstructionsEntity::class,
        CustomShoppingCategoryEntity::class,
        CustomShoppingItemEntity::class,
        RecipeShoppingListItemCrossRef::class,
        ShoppingListItemEntity::class,
        PopularShoppingListItemEntity::class,
        RandomRecipeEntity::class],
    version = 5,
    autoMigrations = [AutoMigration(from = 1, to = 2), AutoMigration(from = 2, to = 3), AutoMigration(from = 3, to = 4) ]
)
/**
 * Converters declared at database level apply to every entity and DAO in this database. Room picks
 * one by matching a field's or parameter's type to a converter's argument type, so two converters
 * for the same type would be ambiguous. Several of them store structured values as Gson JSON text,
 * so changing the fields of those classes changes how existing rows decode.
 */
@TypeConverters(
    DateConverter::class,
    ReminderConverter::class,
    CalendarSettingsEntityConverter::class,
    EventStateConverter::class,
    EventResponseConverter::class,
    ListOfStringConverter::class,
    ExResponseConverter::class,
    ListOfIntConverter::class,
    ListTypeConverter::class,
    ListOfLongConverter::class,
    LogActionConverter::class,
    ListOfReminderConverter::class,
    InstructionTypeConverter::class,
    FileExtensionsConverter::class,
    ListItemCheckedDateEntityConverter::class,
    UriConverter::class,
    MealTypeConverter::class,
    PairOfIntConverter::class,
    RecurringModelConverter::class
)
/**
 * Room generates the subclass. Each built instance owns its own connections and invalidation
 * tracking, so writes through one instance notify Flow queries only on that same instance.
 */
abstract class AppDatabase : RoomDatabase() {

    // Room implements each getter and caches the DAO it returns, so repeated calls on one instance
    // give the same object.
    abstract fun profileDao(): ProfileDao
    abstract fun eventDao(): EventDao
    abstract fun accountDao(): AccountDao
    abstract fun logDao(): LogDao
    abstract fun googleCalendarDao(): GoogleCalendarDao
    abstract fun calendarSettingsDao(): CalendarSettingsDao
    // The getter for CustomColorDao is named eventColorDao; callers use this name, so renaming it
    // changes the database's API.
    abstract fun eventColorDao(): CustomColorDao
    abstract fun listDao(): ListDao
    abstract fun listItemDao(): ListItemDao
    // Meal data has MealDao and a DAO for the meal-to-recipe cross reference; MealItemChefCrossRef
    // has no getter of its own here.
    abstract fun mealDao(): MealDao
    abstract fun mealItemRecipeCrossRefDao(): MealItemRecipeCrossRefDao
    abstract fun instructionDao(): InstructionDao
    abstract fun shoppingListItemDao(): ShoppingListItemDao
    // Supplies the DAO that PopularShoppingItemsLocalDataSource wraps for the popular catalog
    // stream and saves.
    abstract fun popularShoppingListItemDao(): PopularShoppingItemDao
    abstract fun customShoppingItemDao(): CustomShoppingItemDao
    abstract fun customShoppingCategoryDao(): CustomShoppingCategoryDao
    abstract fun recipeDao(): RecipeDao
    abstract fun shoppingItemCrossRefDao(): ShoppingItemCrossRefDao
    abstract fun shoppingListDao(): ShoppingListDao
    abstract fun recipeShoppingItemCrossRefDao(): RecipeShoppingItemCrossRefDao
    abstract fun documentDao(): DocumentDao
    abstract fun stickyNoteDao(): StickyNoteDao
    abstract fun mealTypeSettingDao(): MealTypeSettingDao
    abstract fun randomRecipesDao(): RandomRecipesDao
}
