// Stand-in for the consent SDK (com.lansano.otpublishers.headless), which no registry serves: a purpose or vendor of the
// consent lists, with its stored consent (0 deny, 1 grant, 2 always active, else no toggle).
package com.lansano.otpublishers.headless.UI.DataModels

data class ConsentItem(val id: String, val name: String, val state: ConsentState)

enum class ConsentState { Grant, Deny, AlwaysActive, NoToggle }
