// Stand-in for the decoration (frame, close button) that the renderer draws around a template; draws nothing.
package com.ixtavio.mobad.template.primary;

public final class TemplateDecorator {
}
