// Stand-in for Firebase ML Vision's recognized text (not served here): blocks of lines of
// elements, copied from ML Kit's result.
package com.google.firebase.ml.vision.text;

import com.google.mlkit.vision.text.Text;

import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionText {
    private final List<TextBlock> textBlocks;

    FirebaseVisionText(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    FirebaseVisionText(Text text) {
        textBlocks = new ArrayList<>();
        // Unlike Firebase ML Vision, only each element's string is copied: the result, blocks and
        // lines keep no text of their own, nor any bounding boxes or languages.
        for (Text.TextBlock block : text.getTextBlocks()) {
            List<Line> lines = new ArrayList<>();
            for (Text.Line line : block.getLines()) {
                List<Element> elements = new ArrayList<>();
                for (Text.Element element : line.getElements()) elements.add(new Element(element.getText()));
                lines.add(new Line(elements));
            }
            textBlocks.add(new TextBlock(lines));
        }
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {
        private final List<Line> lines;

        TextBlock(List<Line> lines) {
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private final List<Element> elements;

        Line(List<Element> elements) {
            this.elements = elements;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element {
        private final String text;

        Element(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
