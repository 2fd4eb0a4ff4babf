/*
 * A plain two-value choice with no fields, so each case carries only its identity.
 */
package com.dorritor.ja.catalogue.presentation.maintenance

/**
 * Why the maintenance screen is shown: the service is under maintenance, or the app must be updated.
 */
enum class MaintenanceMode {
    MAINTENANCE,
    FORCE_UPDATE
}
