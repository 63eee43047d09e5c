// Stands in for an embedding library's platform view factory; the registry only keeps it by id.
package io.flutter.plugin.platform;

public interface i_2 {
}
