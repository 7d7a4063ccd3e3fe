/*
 * Opens the Room database named family-daily once for the singleton component and exposes each of
 * its DAOs as an injectable binding. The database provider is scoped. Each DAO provider is
 * unscoped and asks that shared AppDatabase for its DAO, so all DAOs are backed by one database
 * instance. Consumers inject the DAO they need rather than the database itself.
 */
package com.ralmelor.familydaily.di

import android.content.Context
import androidx.room.Room
import com.ralmelor.familydaily.data.local.db.AppDatabase
import com.ralmelor.familydaily.data.local.db.MIGRATION_4_5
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
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DbModule {

    /**
     * Scoped so that every DAO below comes from one Room instance over the same database file.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext applicationContext: Context
    ): AppDatabase {
        // The file name must stay fixed, or existing installs would open a new empty database
        // instead of their stored data.
        return Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java, "family-daily"
        )
            .addMigrations(
                MIGRATION_4_5
            ).build()
    }

    /**
     * Unscoped, so each injection calls the accessor again; what stays shared is the singleton
     * AppDatabase behind it.
     */
    @Provides
    fun provideAccountDao(appDatabase: AppDatabase): AccountDao = appDatabase.accountDao()

    @Provides
    fun provideProfileDao(appDatabase: AppDatabase): ProfileDao = appDatabase.profileDao()

    @Provides
    fun provideListDao(appDatabase: AppDatabase): ListDao = appDatabase.listDao()

    /**
     * The function name does not affect the binding, because Hilt matches by the StickyNoteDao
     * return type.
     */
    @Provides
    fun provideStickyNotesDao(appDatabase: AppDatabase): StickyNoteDao = appDatabase.stickyNoteDao()

    @Provides
    fun provideListItemDao(appDatabase: AppDatabase): ListItemDao = appDatabase.listItemDao()

    @Provides
    fun provideShoppingListDao(appDatabase: AppDatabase): ShoppingListDao = appDatabase.shoppingListDao()

    @Provides
    fun provideShoppingListItemDao(appDatabase: AppDatabase): ShoppingListItemDao = appDatabase.shoppingListItemDao()

    @Provides
    fun provideShoppingItemCrossRefDao(appDatabase: AppDatabase): ShoppingItemCrossRefDao = appDatabase.shoppingItemCrossRefDao()

    /**
     * Bound by the PopularShoppingItemDao return type, even though the database accessor is named
     * popularShoppingListItemDao.
     */
    @Provides
    fun providePopularShoppingListItemDao(appDatabase: AppDatabase): PopularShoppingItemDao = appDatabase.popularShoppingListItemDao()

    @Provides
    fun provideEventDaoDao(appDatabase: AppDatabase): EventDao = appDatabase.eventDao()

    @Provides
    fun provideMealDao(appDatabase: AppDatabase): MealDao = appDatabase.mealDao()

    @Provides
    fun provideMealItemRecipeCrossRefDao(appDatabase: AppDatabase): MealItemRecipeCrossRefDao = appDatabase.mealItemRecipeCrossRefDao()

    @Provides
    fun provideRecipeDao(appDatabase: AppDatabase): RecipeDao = appDatabase.recipeDao()

    @Provides
    fun provideInstructionDao(appDatabase: AppDatabase): InstructionDao = appDatabase.instructionDao()

    @Provides
    fun provideRecipeShoppingItemCrossRefDao(appDatabase: AppDatabase): RecipeShoppingItemCrossRefDao = appDatabase.recipeShoppingItemCrossRefDao()

    @Provides
    fun provideRandomRecipesDao(appDatabase: AppDatabase): RandomRecipesDao = appDatabase.randomRecipesDao()

    @Provides
    fun provideDocumentDao(appDatabase: AppDatabase): DocumentDao = appDatabase.documentDao()

    @Provides
    fun provideMealTypeSettingDao(appDatabase: AppDatabase): MealTypeSettingDao = appDatabase.mealTypeSettingDao()

    @Provides
    fun provideLogDao(appDatabase: AppDatabase): LogDao = appDatabase.logDao()

    /**
     * Callers inject CustomColorDao, which is obtained through the database's eventColorDao
     * accessor.
     */
    @Provides
    fun provideEventColorDao(appDatabase: AppDatabase): CustomColorDao = appDatabase.eventColorDao()

    @Provides
    fun provideCustomShoppingCategoryDao(appDatabase: AppDatabase): CustomShoppingCategoryDao = appDatabase.customShoppingCategoryDao()

    @Provides
    fun provideCustomShoppingItemDao(appDatabase: AppDatabase): CustomShoppingItemDao = appDatabase.customShoppingItemDao()

    /**
     * This Room DAO is a separate binding from the CalendarSettingsDataStore provided in
     * DataStoreModule.
     */
    @Provides
    fun provideCalendarSettingsDao(appDatabase: AppDatabase): CalendarSettingsDao = appDatabase.calendarSettingsDao()

    @Provides
    fun provideGoogleCalendarDao(appDatabase: AppDatabase): GoogleCalendarDao = appDatabase.googleCalendarDao()
}
