package com.dorritor.ec.app.domain.di

import com.dorritor.ec.app.domain.data.repositories.CollectHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.HomeHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.LoginHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.MailHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.MessageBoxHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.SearchWordHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.VideoSettingHttpBinMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.CollectRepository
import com.dorritor.ec.app.domain.domain.repositories.HomeRepository
import com.dorritor.ec.app.domain.domain.repositories.LikeRepository
import com.dorritor.ec.app.domain.domain.repositories.LoginRepository
import com.dorritor.ec.app.domain.domain.repositories.MailRepository
import com.dorritor.ec.app.domain.domain.repositories.SearchRepository
import com.dorritor.ec.app.domain.domain.repositories.MessageBoxRepository
import com.dorritor.ec.app.domain.domain.repositories.SearchWordRepository
import com.dorritor.ec.app.domain.domain.repositories.VideoSettingsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Hands the repositories to the use cases. */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun bindMailRepository(repository: MailHttpBinMethodRepository): MailRepository

    @Binds
    abstract fun bindVideoSettingsRepository(repository: VideoSettingHttpBinMethodRepository): VideoSettingsRepository

    @Binds
    abstract fun bindHomeRepository(repository: HomeHttpBinMethodRepository): HomeRepository

    @Binds
    abstract fun bindSearchRepository(repository: HomeHttpBinMethodRepository): SearchRepository

    @Binds
    abstract fun bindLikeRepository(repository: HomeHttpBinMethodRepository): LikeRepository

    @Binds
    abstract fun bindMessageBoxRepository(repository: MessageBoxHttpBinMethodRepository): MessageBoxRepository

    @Binds
    abstract fun bindLoginRepository(repository: LoginHttpBinMethodRepository): LoginRepository

    @Binds
    abstract fun bindCollectRepository(repository: CollectHttpBinMethodRepository): CollectRepository

    @Binds
    abstract fun bindSearchWordRepository(repository: SearchWordHttpBinMethodRepository): SearchWordRepository
}
