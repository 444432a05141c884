/*
 * Names UI elements by screen: language setup, access permissions, login, role selection, what's
 * new, plus step entry fields and the step instruction card.
 */
package com.fenvitix.single.ui.compose

/**
 * Enum class representing different test tags used in the application.
 * These tags are used to identify specific UI components in automated tests.
 */
@Suppress("detekt.EnumNaming")
enum class STTestTag {
    /**
     * Every group except the Step ones opens with a ...Screen constant, followed by tags for parts
     * of that screen.
     */
    LangSetupScreen,
    LangSetupTitle,
    LangSetupItem,
    LangSetupItemLabel,
    LangSetupLangLoadFailedBox,
    LangSetupLabelLoadFailedBox,
    AppAccessPermissionScreen,
    AppAccessPermissionTitle,
    AppAccessPermissionSubtitle,
    AppAccessPermissionItem,
    AppAccessPermissionContinueButton,
    LoginScreen,
    LoginTitleLabel,
    LoginUsernameField,
    LoginPasswordField,
    LoginLangLabel,
    LoginChangeLangButton,
    LoginSubmitButton,
    LoginForgotPasswdButton,
    LoginRegisterButton,
    RoleSelectionScreen,
    RoleSelectionTitle,
    RoleDriverButton,
    RoleDispatcherButton,
    RoleReceiverButton,
    RoleStagerButton,
    RoleLoaderButton,
    RoleWHReceiverButton,
    RoleWHLoaderButton,
    RoleCancelButton,
    WhatsNewScreen,
    WhatsNewTitle,
    WhatsNewItemWithDesc,
    WhatsNewItemNoDesc,
    WhatsNewOkayButton,
    /**
     * Constants get ordinals in declaration order, so inserting one mid-list shifts the ordinal of
     * every constant after it.
     */
    StepQuantityEntry,
    StepOsdToggleEntry,
    StepWtVolEntry,
    StepAttemptEntry,
    StepInstructionCard,
    StepInstructionCardTitle,
    StepInstructionCardContent,
}
