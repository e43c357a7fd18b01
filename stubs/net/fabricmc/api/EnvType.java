// Stand-in for Fabric Loader: the side code runs on.
package net.fabricmc.api;

public enum EnvType {
	CLIENT
}
