/*
 * Builds the app's Retrofit service interfaces for Hilt. Each service is created from one of three
 * qualified Retrofit instances, chosen per service. None of these providers is scoped, so each
 * injection calls retrofit.create again and gets a new proxy. The Retrofit instances themselves
 * are taken from the graph.
 */
package com.ralmelor.familydaily.di

import com.ralmelor.familydaily.data.remote.family_daily.services.AccountService
import com.ralmelor.familydaily.data.remote.family_daily.services.AccountsService
import com.ralmelor.familydaily.data.remote.family_daily.services.DatasService
import com.ralmelor.familydaily.data.remote.family_daily.services.DocumentService
import com.ralmelor.familydaily.data.remote.family_daily.services.GoogleCalendarAccountService
import com.ralmelor.familydaily.data.remote.family_daily.services.ProfileService
import com.ralmelor.familydaily.data.remote.family_daily.services.TestService
import com.ralmelor.familydaily.spoonacular.data.network.SpoonacularService
import com.ralmelor.familydaily.spoonacular.di.SpoonacularRetrofitClient
import dagger.Module
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Provides
import retrofit2.Retrofit

/**
 * AccountsService comes from the Retrofit without the session header (its calls pass credentials
 * themselves), SpoonacularService from the Spoonacular one, every other service from the
 * authorized Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {

    /**
     * Uses OtherRetrofitClient. Moving AccountsService onto the authorized client would add the
     * session header to calls that already pass their own credentials.
     */
    @Provides
    fun provideAccountsService(@OtherRetrofitClient retrofit: Retrofit): AccountsService {
        return retrofit.create(AccountsService::class.java)
    }

    @Provides
    fun provideAccountService(@AuthRetrofitClient retrofit: Retrofit): AccountService {
        return retrofit.create(AccountService::class.java)
    }

    @Provides
    fun provideProfileService(@AuthRetrofitClient retrofit: Retrofit): ProfileService {
        return retrofit.create(ProfileService::class.java)
    }

    @Provides
    fun provideDatasService(@AuthRetrofitClient retrofit: Retrofit): DatasService {
        return retrofit.create(DatasService::class.java)
    }

    @Provides
    fun provideDocumentService(@AuthRetrofitClient retrofit: Retrofit): DocumentService {
        return retrofit.create(DocumentService::class.java)
    }

    /**
     * The name lacks the provide prefix. Hilt binds by return type, so the method name has no
     * effect on injection.
     */
    @Provides
    fun googleAccountService(@AuthRetrofitClient retrofit: Retrofit): GoogleCalendarAccountService {
        return retrofit.create(GoogleCalendarAccountService::class.java)
    }

    /**
     * Its qualifier comes from the spoonacular.di package. The two qualifiers above are used from
     * this package without an import.
     */
    @Provides
    fun provideSpoonacularService(@SpoonacularRetrofitClient retrofit: Retrofit): SpoonacularService {
        return retrofit.create(SpoonacularService::class.java)
    }

    /**
     * TestService also goes through the authorized client, so its calls carry the session header
     * like the other services.
     */
    @Provides
    fun provideTestService(@AuthRetrofitClient retrofit: Retrofit): TestService {
        return retrofit.create(TestService::class.java)
    }


}
