/*
 * Holds one language choice: locale code, display name and selection flag.
 */
package com.meetme.sweetchat.randochat.Model

class ModelLanguage (
    var languageCode: String,
    var language: String,
    var isSelected: Boolean
)
