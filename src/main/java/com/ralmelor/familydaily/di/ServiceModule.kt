package com.ralmelor.familydaily.di

import com.ralmelor.familydaily.data.remote.family_daily.services.AccountService
import com.ralmelor.familydaily.data.remote.family_daily.services.AccountsService
import com.ralmelor.familydaily.data.remote.family_daily.services.DatasService
import com.ralmelor.familydaily.data.remote.family_daily.services.DocumentService
import com.ralmelor.familydaily.data.remote.family_daily.services.GoogleCalendarAccountService
import com.ralmelor.familydaily.data.remote.family_daily.services.ProfileService
import com.ralmelor.familydaily.data.remote.family_daily.services.TestService
import com.ralmelor.familydaily.spoonacular.data.network.SpoonacularService
import dagger.Module
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Provides
import retrofit2.Retrofit

/**
 * Every service proxy comes from the same injected Retrofit, so all of them share its base URL,
 * client and converters.
 */
@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {

    /**
     * These providers are unscoped, so each injection calls retrofit.create again and gets a new
     * proxy.
     */
    @Provides
    fun provideAccountsService(retrofit: Retrofit): AccountsService {
        return retrofit.create(AccountsService::class.java)
    }

    @Provides
    fun provideAccountService(retrofit: Retrofit): AccountService {
        return retrofit.create(AccountService::class.java)
    }

    @Provides
    fun provideProfileService(retrofit: Retrofit): ProfileService {
        return retrofit.create(ProfileService::class.java)
    }

    @Provides
    fun provideDatasService(retrofit: Retrofit): DatasService {
        return retrofit.create(DatasService::class.java)
    }

    @Provides
    fun provideDocumentService(retrofit: Retrofit): DocumentService {
        return retrofit.create(DocumentService::class.java)
    }

    @Provides
    fun googleAccountService(retrofit: Retrofit): GoogleCalendarAccountService {
        return retrofit.create(GoogleCalendarAccountService::class.java)
    }

    /**
     * SpoonacularService is built from that same Retrofit as well, so its endpoints resolve
     * against that base URL.
     */
    @Provides
    fun provideSpoonacularService(retrofit: Retrofit): SpoonacularService {
        return retrofit.create(SpoonacularService::class.java)
    }

    @Provides
    fun provideTestService(retrofit: Retrofit): TestService {
        return retrofit.create(TestService::class.java)
    }


}
