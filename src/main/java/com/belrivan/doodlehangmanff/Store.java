/*
 * Six distinct int constants, 0 to 5, and one mutable static field, CurrentStore, shared across
 * the package.
 */
package com.belrivan.doodlehangmanff;

///<summary>
///tiendas
///</summary>
class Store
{
		public static final int GOOGLE= 0;
        public static final int AMAZON= 1;
        public static final int SYNAPSY= 2;
        public static final int BARNESNOBLE= 3;
        public static final int SAMSUNG= 4;
        public static final int WILD_TANGENT= 5;
        
        /**
         * Starts at 0, the GOOGLE value, until assigned.
         */
        public static int CurrentStore;
}
