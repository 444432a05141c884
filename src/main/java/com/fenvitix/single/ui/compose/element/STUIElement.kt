// Shared Compose elements: app bars, bottom buttons, text fields, texts, cards and dialogs.
package com.fenvitix.single.ui.compose.element

import android.util.Patterns
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForwardIos
import androidx.compose.material.icons.automirrored.rounded.Help
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil.compose.rememberImagePainter
import com.fenvitix.single.sensor.R

/** Header image of the login, language and profile screens, with optional close and option icons. */
@Composable
fun STAppHeader(
    painter: Painter? = null,
    imageUrl: String? = null,
    onOptionClicked: (() -> Unit)? = null,
    height: Dp = 240.dp,
    onCloseClicked: (() -> Unit)? = null,
) {
    // The box has a fixed height; the image fills it and the icon row, composed later, is drawn
    // over its top edge.
    Box(modifier = Modifier.fillMaxWidth().height(height)) {
        // With neither a painter nor an image URL the header has no background image.
        val image = if (imageUrl.isNullOrEmpty()) painter else rememberImagePainter(imageUrl)
        // A non-empty URL takes priority over the painter. Crop covers the whole header and trims
        // the overflow, and matchParentSize takes the box's size without making the box grow.
        if (image != null) Image(
            painter = image,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.matchParentSize()
        )
        // The weighted spacer pushes the option icon to the right edge even when no close icon
        // occupies the left slot.
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            onCloseClicked?.let { IconButton(onClick = it) { Icon(imageVector = Icons.Rounded.Close, contentDescription = "Options", tint = colorResource(id = R.color.colorText)) } }
            Spacer(modifier = Modifier.weight(1f))
            onOptionClicked?.let { IconButton(onClick = it) { Icon(imageVector = Icons.AutoMirrored.Rounded.Help, contentDescription = "Options", tint = colorResource(id = R.color.colorText)) } }
        }
    }
}

/** Full-width button at the bottom of a screen. */
@Composable
fun STBottomButton(
    modifier: Modifier = Modifier,
    title: String,
    enabled: Boolean = true,
    backgroundColor: Color = colorResource(id = R.color.colorAccent),
    isRounded: Boolean = true,
    onClick: () -> Unit
) {
    // In rounded mode the height is 66dp and the padding is applied inside it, so the visible face
    // is 56dp tall and inset 16dp at each side. In flat mode the bar is a square-cornered 56dp
    // strip from edge to edge.
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier.fillMaxWidth().height(if (isRounded) 66.dp else 56.dp)
            .padding(if (isRounded) PaddingValues(start = 16.dp, end = 16.dp, bottom = 10.dp) else PaddingValues(0.dp)),
        shape = if (isRounded) RoundedCornerShape(8.dp) else RoundedCornerShape(0.dp),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor)
    ) {
        // The title is always white, whatever backgroundColor is passed.
        Text(text = title, color = colorResource(id = R.color.white), style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * Centre block shared by the app bars: the title, plus a subtitle below it only when one is given.
 * Each line is limited to one line and cut off past that. Callers give it weight(1f), so it fills
 * the space between the side buttons.
 */
@Composable
private fun STAppBarTitle(modifier: Modifier, title: String, subtitle: String?, color: Color) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = title, color = color, textAlign = TextAlign.Center, maxLines = 1, style = MaterialTheme.typography.titleMedium)
        if (subtitle != null) {
            Text(text = subtitle, color = color, textAlign = TextAlign.Center, maxLines = 1, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** App bar with a centred title and a close icon on the left. */
@Composable
fun STCloseButtonAppBar(
    title: String,
    backgroundColor: Color = colorResource(id = R.color.colorPrimary),
    onCloseClicked: () -> Unit
) {
    // Remembered without keys, so the icon content is built once and kept across recompositions;
    // all its arguments are constants.
    val close = remember { STCloseButtonAppBarIconLambda(30.dp, Icons.Rounded.Close, Color.White) }
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).background(backgroundColor).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onCloseClicked) { close(null, 0) }
        STAppBarTitle(Modifier.weight(1f), title, null, colorResource(id = R.color.white))
        // The 48dp spacer matches the width of the close button on the left, so the weighted title
        // stays centred on the bar.
        Spacer(modifier = Modifier.size(48.dp))
    }
}

/** App bar with a close (or back) icon on the left and a help icon on the right. */
@Composable
fun STCloseHelpButtonAppBar(
    title: String,
    backIcon: ImageVector = Icons.Rounded.Close,
    onCloseClicked: () -> Unit,
    onHelpClicked: () -> Unit
) {
    // The content is keyed on backIcon, so it is rebuilt only when a different icon is passed.
    val back = remember(backIcon) { STCloseHelpButtonAppBarBackIconLambda(backIcon) }
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).background(colorResource(id = R.color.colorPrimary)).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onCloseClicked) { back(null, 0) }
        STAppBarTitle(Modifier.weight(1f), title, null, colorResource(id = R.color.white))
        // The help button on the right balances the left button, so no spacer is needed to centre
        // the title.
        IconButton(onClick = onHelpClicked) { STHelpIcon() }
    }
}

/**
 * White 30dp help drawable, shared by the help buttons of both help app bars.
 */
@Composable
private fun STHelpIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_help),
        contentDescription = null,
        modifier = Modifier.size(30.dp, 30.dp),
        tint = colorResource(id = R.color.white)
    )
}

/** Two-line app bar: close (or back when pushed) on the left, help on the right. */
@Composable
fun STCloseHelpButtonTwoLinesAppBar(
    title: String,
    subtitle: String,
    push: Boolean = false,
    wrapLeftContent: Boolean = false,
    buttonColor: Color = colorResource(id = R.color.colorPrimary),
    onLeftClicked: () -> Unit,
    onRightClicked: () -> Unit
) {
    // The content is keyed on push, so the left icon content is rebuilt only when push changes.
    val left = remember(push) { STCloseHelpButtonTwoLinesAppBarIconLambda(push) }
    Row(
        modifier = Modifier.fillMaxWidth().height(64.dp).background(buttonColor).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // By default the left button is fixed at 48dp. wrapLeftContent drops that size and leaves
        // it to IconButton and its content, which can pull the title off centre.
        IconButton(onClick = onLeftClicked, modifier = if (wrapLeftContent) Modifier else Modifier.size(48.dp)) { left(null, 0) }
        STAppBarTitle(Modifier.weight(1f), title, subtitle, colorResource(id = R.color.white))
        IconButton(onClick = onRightClicked) { STHelpIcon() }
    }
}

/** Two-line app bar without buttons. */
@Composable
fun STNoButtonTwoLinesAppBar(
    title: String,
    subtitle: String,
    color: Color = colorResource(id = R.color.colorPrimary)
) {
    // This bar is 64dp tall to fit two lines, and has wider side padding because there are no
    // buttons.
    Row(
        modifier = Modifier.fillMaxWidth().height(64.dp).background(color).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        STAppBarTitle(Modifier.weight(1f), title, subtitle, colorResource(id = R.color.white))
    }
}

/** App bar with a row of icons on each side; clicks report the icon's index. */
@Composable
fun STLeftRightButtonAppBar(
    title: String,
    leftIcons: List<ImageVector> = emptyList(),
    leftPainterIcons: List<Painter>? = null,
    rightIcons: List<ImageVector> = emptyList(),
    onLeftIconClicked: (Int) -> Unit,
    onRightIconClicked: (Int) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).background(colorResource(id = R.color.colorPrimary)).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Vector icons come first and report their own list index.
        leftIcons.forEachIndexed { index, icon ->
            IconButton(onClick = STLeftRightButtonAppBarLeftIconClick(onLeftIconClicked, index)) { LeftVectorIcon(icon) }
        }
        // Painter icons continue the numbering after the vector icons, so both kinds report
        // through onLeftIconClicked without sharing an index. With two vector icons, the first
        // painter icon reports 2.
        leftPainterIcons?.forEachIndexed { index, icon ->
            IconButton(onClick = LeftIconClick(onLeftIconClicked, leftIcons.size + index)) { LeftPainterIcon(icon) }
        }
        STAppBarTitle(Modifier.weight(1f), title, null, colorResource(id = R.color.white))
        // Right icons are numbered from 0, separately from the left ones.
        rightIcons.forEachIndexed { index, icon ->
            IconButton(onClick = RightIconClick(onRightIconClicked, index)) { RightVectorIcon(icon) }
        }
    }
}

/** Title bar of a bottom sheet with one icon on the right. */
@Composable
fun STBottomSheetDialogAppBar(
    title: String,
    bgColor: Color = colorResource(id = R.color.entryBgColor),
    contentColor: Color = colorResource(id = R.color.entryTextColor),
    icon: ImageVector = Icons.Rounded.Close,
    iconSize: Dp = 28.dp,
    onIconClick: () -> Unit
) {
    // The content is keyed on icon, size and colour, so it is rebuilt only when one of them
    // changes.
    val iconContent = remember(icon, iconSize, contentColor) { STBottomSheetDialogAppBarIconLambda(iconSize, icon, contentColor) }
    Row(
        modifier = Modifier.fillMaxWidth().background(bgColor).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title takes the remaining width, which keeps the icon at the right end.
        Text(text = title, modifier = Modifier.weight(1f), color = contentColor, style = MaterialTheme.typography.titleMedium)
        IconButton(onClick = onIconClick) { iconContent(null, 0) }
    }
}

/** Rounded dialog with a title, close icon, instruction, content and an optional bottom button. */
@Composable
fun STDialogScreen(
    title: String,
    instruction: String,
    height: Dp = 400.dp,
    bottomButtonTitle: String = "",
    onCloseButtonTapped: () -> Unit,
    onBottomButtonTapped: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // The body is assembled before the Dialog and only invoked inside it. A null
    // onBottomButtonTapped stays null rather than being wrapped.
    val body = STDialogScreenColumnContent(
        height, title, STDialogScreenCloseLambda(onCloseButtonTapped), instruction, content,
        onBottomButtonTapped?.let { STDialogScreenBottomButtonClickLambda(it) }, bottomButtonTitle
    )
    // Back presses and taps outside the dialog call the same handler as the close icon.
    Dialog(onDismissRequest = onCloseButtonTapped) {
        Column(modifier = Modifier.fillMaxWidth()) {
            with(body) { invoke() }
        }
    }
}

@Composable
fun STVerticalSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/** Box painted with a top-to-bottom gradient of the given colours. */
@Composable
fun STVerticalGradientBox(
    colors: List<Color>,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // The colours are spread evenly from top to bottom, and the background is chained onto the
    // caller's modifier, so the caller's sizing sets the painted area.
    Box(modifier = modifier.background(Brush.verticalGradient(colors)), content = content)
}

@Composable
fun STHighEmphasisText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = colorResource(id = R.color.colorText), fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyLarge)
}

/** A normal label followed by an emphasised value on one line. */
@Composable
fun STTwoEmphasisText(modifier: Modifier = Modifier, text1: String, text2: String) {
    // Both parts are spans of one Text, so they wrap together as one paragraph. No separator is
    // inserted, so text1 must end with its own space or colon. Only text2 is bold.
    Text(
        text = buildAnnotatedString {
            withStyle(SpanStyle(color = colorResource(id = R.color.colorSubtitle))) { append(text1) }
            withStyle(SpanStyle(color = colorResource(id = R.color.colorText), fontWeight = FontWeight.Bold)) { append(text2) }
        },
        modifier = modifier,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
fun STSectionTitle(modifier: Modifier = Modifier, title: String) {
    Text(text = title, modifier = modifier, color = colorResource(id = R.color.colorSubtitle),
        style = MaterialTheme.typography.titleSmall)
}

/** Card with a warning icon and a message. */
@Composable
fun STWarningCard(modifier: Modifier = Modifier, text: String) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.alert_warning_bg)),
        border = BorderStroke(1.dp, colorResource(id = R.color.alert_warning_border))
    ) {
        // The icon is measured first and the text gets the width that remains, so long messages
        // wrap beside the icon; 12dp separates the two.
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Rounded.Warning, contentDescription = null, tint = colorResource(id = R.color.alert_warning_color))
            Text(text = text, modifier = Modifier.padding(start = 12.dp), color = colorResource(id = R.color.alert_warning_color),
                style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** Entry card sized button with an optional arrow. */
@Composable
fun STEntryButton(modifier: Modifier = Modifier, title: String, withArrow: Boolean = false, onClick: () -> Unit) {
    // The height and click handler are chained onto the caller's modifier before it is handed to
    // STEntryCard.
    STEntryCard(modifier = modifier.height(56.dp).clickable(onClick = onClick)) {
        Row(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The weighted title keeps the optional arrow at the right end of the row.
            Text(text = title, modifier = Modifier.weight(1f), color = colorResource(id = R.color.entryTextColor),
                style = MaterialTheme.typography.titleMedium)
            if (withArrow) {
                Icon(Icons.AutoMirrored.Rounded.ArrowForwardIos, contentDescription = null, tint = colorResource(id = R.color.entrySecondaryTextColor))
            }
        }
    }
}

/** Image whose drawable is named by a string resource (the icon asset name). */
@Composable
fun STAdaptiveImage(iconAsset: Int, contentDescription: String?, modifier: Modifier = Modifier) {
    // The string resource holds a drawable name, which is looked up at run time among this
    // package's drawables.
    val context = LocalContext.current
    val name = stringResource(id = iconAsset)
    // getIdentifier searches by name, which is slower than using a resource id directly. The
    // result is therefore remembered and looked up again only when the name changes.
    val drawable = remember(name) { context.resources.getIdentifier(name, "drawable", context.packageName) }
    // An id of 0 means no drawable has that name; nothing is drawn then, and the image takes no
    // space.
    if (drawable != 0) {
        Image(painter = painterResource(id = drawable), contentDescription = contentDescription, modifier = modifier)
    }
}

/** Text whose web links are underlined and reported through onLinkClicked. */
@Composable
fun STLinkifyText(modifier: Modifier = Modifier, text: String, onLinkClicked: (String) -> Unit) {
    val linkClick = LinkClick(onLinkClicked)
    val linkStyle = TextLinkStyles(SpanStyle(color = colorResource(id = R.color.colorAccent), textDecoration = TextDecoration.Underline))
    val annotated = buildAnnotatedString {
        // The loop walks the text with the platform web-URL pattern, and last marks where the next
        // plain run starts. For a 19-character text with one match from index 4 to end 15, it
        // appends characters 0 to 3 as plain text, then 4 to 14 as a link. The tail after the loop
        // appends 15 to 18.
        var last = 0
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            append(text.substring(last, matcher.start()))
            val url = matcher.group()
            // The link passes the matched text to linkClick exactly as it was typed, so a match
            // without a scheme is reported without one.
            pushLink(LinkAnnotation.Clickable(url, linkStyle) { linkClick(url) })
            append(url)
            // pop closes the link span, so the following plain text is neither styled nor
            // clickable.
            pop()
            last = matcher.end()
        }
        // This appends whatever follows the last match. When nothing matched, last is still 0 and
        // the whole text is appended as plain.
        append(text.substring(last))
    }
    Text(text = annotated, modifier = modifier, color = colorResource(id = R.color.entryTextColor), style = MaterialTheme.typography.bodyLarge)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun STDropDownTrailingIcon(expanded: Boolean) {
    // The opt-in sits here, so callers get the Material dropdown arrow, which flips with expanded,
    // without opting in themselves.
    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
}

/** Text field on BasicTextField, so that the content padding can be set by the caller. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun STTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    shape: Shape = TextFieldDefaults.shape,
    colors: TextFieldColors = TextFieldDefaults.colors(),
    cursorBrush: Brush = SolidColor(colorResource(id = R.color.colorText)),
    contentPadding: PaddingValues = TextFieldDefaults.contentPaddingWithoutLabel()
) {
    // One interaction source is shared by the field and its decoration, so focus changes seen by
    // the field drive the decoration's focused colours and indicator.
    val interactionSource = remember { MutableInteractionSource() }
    // The field is built from BasicTextField and the Material decoration box so that
    // contentPadding reaches the decoration. value, enabled and singleLine go to both, because the
    // decoration uses them to place the label and placeholder. VisualTransformation.None matches
    // the field, which applies none. By default, maxLines is 1 for a single-line field and
    // unbounded otherwise.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush
    ) { innerTextField ->
        TextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            shape = shape,
            colors = colors,
            contentPadding = contentPadding
        )
    }
}

/** Search field with a search icon and a clear icon once text is typed. */
@Composable
fun STSearchTextField(
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String,
    textColor: Color = colorResource(id = R.color.entryTextColor),
    placeholderColor: Color = colorResource(id = R.color.entrySecondaryTextColor),
    onValueChange: (String) -> Unit,
    onDone: KeyboardActionScope.() -> Unit = {}
) {
    // Zero content padding lets the 48dp field fit its text and icons without the default text
    // field padding. The clear icon is composed only while value is non-empty, and pressing Done
    // does nothing unless onDone is given.
    STTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.height(48.dp),
        textStyle = MaterialTheme.typography.bodyMedium.copy(color = textColor),
        placeholder = { Text(text = placeholder, color = placeholderColor, style = MaterialTheme.typography.bodyMedium) },
        leadingIcon = { Icon(Icons.Rounded.Search, contentDescription = null, tint = placeholderColor) },
        trailingIcon = if (value.isEmpty()) null else {
            { Icon(Icons.Rounded.Close, contentDescription = null, tint = placeholderColor, modifier = Modifier.clickable(onClick = ClearSearch(onValueChange))) }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = onDone),
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
        colors = TextFieldDefaults.entryColors(),
        cursorBrush = SolidColor(textColor),
        contentPadding = PaddingValues(0.dp)
    )
}

/** Search field of the selection screens; the search icon runs the search. */
@Composable
fun STSelectionSearch(
    searchValue: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    onSearchClicked: () -> Unit
) {
    // Both the trailing icon and the keyboard's search action call onSearchClicked; typing alone
    // only updates the value.
    STTextField(
        value = searchValue,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().height(48.dp),
        textStyle = MaterialTheme.typography.bodyMedium.copy(color = colorResource(id = R.color.entryTextColor)),
        placeholder = { Text(text = placeholder, color = colorResource(id = R.color.entrySecondaryTextColor), style = MaterialTheme.typography.bodyMedium) },
        trailingIcon = { IconButton(onClick = onSearchClicked) { Icon(Icons.Rounded.Search, contentDescription = null) } },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearchClicked() }),
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
        colors = TextFieldDefaults.entryColors(),
        contentPadding = PaddingValues(horizontal = 12.dp)
    )
}

// Text field colours of the entry cards and of the transparent fields.

@Composable
fun TextFieldDefaults.entryColors(): TextFieldColors = colors(
    focusedContainerColor = colorResource(id = R.color.entryBgColor),
    unfocusedContainerColor = colorResource(id = R.color.entryBgColor),
    disabledContainerColor = colorResource(id = R.color.entryBgColor),
    focusedTextColor = colorResource(id = R.color.entryTextColor),
    unfocusedTextColor = colorResource(id = R.color.entryTextColor),
    cursorColor = colorResource(id = R.color.entryTextColor),
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent
)

/**
 * Same as entryColors, except that a focused field shows an accent-coloured indicator.
 */
@Composable
fun TextFieldDefaults.entryWithFocusIndicatorColors(): TextFieldColors = colors(
    focusedContainerColor = colorResource(id = R.color.entryBgColor),
    unfocusedContainerColor = colorResource(id = R.color.entryBgColor),
    disabledContainerColor = colorResource(id = R.color.entryBgColor),
    focusedTextColor = colorResource(id = R.color.entryTextColor),
    unfocusedTextColor = colorResource(id = R.color.entryTextColor),
    cursorColor = colorResource(id = R.color.entryTextColor),
    focusedIndicatorColor = colorResource(id = R.color.colorAccent),
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent
)

/**
 * Extends the focus variant with a muted text colour and a divider-coloured indicator for disabled
 * fields, so a disabled field still shows its underline.
 */
@Composable
fun TextFieldDefaults.entryWithFocusAndDisableIndicatorColors(): TextFieldColors = colors(
    focusedContainerColor = colorResource(id = R.color.entryBgColor),
    unfocusedContainerColor = colorResource(id = R.color.entryBgColor),
    disabledContainerColor = colorResource(id = R.color.entryBgColor),
    focusedTextColor = colorResource(id = R.color.entryTextColor),
    unfocusedTextColor = colorResource(id = R.color.entryTextColor),
    disabledTextColor = colorResource(id = R.color.entrySecondaryTextColor),
    cursorColor = colorResource(id = R.color.entryTextColor),
    focusedIndicatorColor = colorResource(id = R.color.colorAccent),
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = colorResource(id = R.color.entryDividerColor)
)

/**
 * Only the containers and indicators are cleared; text and cursor colours keep the Material
 * defaults.
 */
@Composable
fun TextFieldDefaults.transparentColors(): TextFieldColors = colors(
    focusedContainerColor = Color.Transparent,
    unfocusedContainerColor = Color.Transparent,
    disabledContainerColor = Color.Transparent,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent
)

/**
 * The containers are transparent. The underline is divider-coloured when unfocused, accent when
 * focused, and hidden when disabled.
 */
@Composable
fun TextFieldDefaults.transparentWithFocusIndicatorColors(): TextFieldColors = colors(
    focusedContainerColor = Color.Transparent,
    unfocusedContainerColor = Color.Transparent,
    disabledContainerColor = Color.Transparent,
    cursorColor = colorResource(id = R.color.entryTextColor),
    focusedIndicatorColor = colorResource(id = R.color.colorAccent),
    unfocusedIndicatorColor = colorResource(id = R.color.entryDividerColor),
    disabledIndicatorColor = Color.Transparent
)
