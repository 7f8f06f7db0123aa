/*
 * Implements SettingsRepository around a settings local data source, which it only stores.
 */
package repositories

import datasources.SettingsLocalDataSource
import settings.SettingsRepository

class SettingsRepositoryImpl(val localDataSource: SettingsLocalDataSource) : SettingsRepository
