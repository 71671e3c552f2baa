/*
 * Runs an old-man agent whose cyclic behaviour prints five fixed remarks one at a time and then
 * leaves. The counter comment picks the remark. Each call to action prints the next remark and
 * sleeps 5 s. Once the counter passes 4 it announces it is leaving and deletes the agent, which
 * makes takeDown print the farewell.
 */
package code;

import jade.core.Agent;
import jade.core.behaviours.CyclicBehaviour;

public class Anciano extends Agent{
	private static final long serialVersionUID = 1L;

				protected void setup() 
				{
					this.addBehaviour(new CyclicBehaviour (this)
					{
						private static final long serialVersionUID = 1L;
						private int comment = 0;	// Primeros 5 comentarios, luego desaparece
						
						@Override
						public void onStart()
						{
							System.out.println("Agente [" + getLocalName() + " 'El Anciano'] ha llegado a la construccion.");
							System.out.println("----------------------------------------------------------");
							// The sleep comes before the first action, so the first remark appears
							// two seconds after the arrival message.
							try {Thread.sleep(2000);} catch (Exception e) {System.out.println(">>>\t\t1 - Ha fallado el sleep.\t\t<<<");}
							super.onStart();
						}
						
						public void action() 
						{
							switch(comment)
							{
								case 0:
									System.out.println(getLocalName() + " 'El Anciano': En mis tiempos lo hacíamos en la mitad de tiempo");
									++comment; break;
								case 1:
									System.out.println(getLocalName() + " 'El Anciano': Antes teníamos más aguante, estos chavales no trabajan nada");	
									++comment; break;
								case 2:
									System.out.println(getLocalName() + " 'El Anciano': Estos jóvenes de hoy en día no saben lo que hacen...");
									++comment; break;
								case 3:
									System.out.println(getLocalName() + " 'El Anciano': Antiguamente aquí habia una frutería");
									++comment; break;
								case 4:
									System.out.println(getLocalName() + " 'El Anciano': Yo lo hacia mejor que cualquiera de vosotros");
									++comment; break;
								case 5:
									break;
							}
								
			
							// Thread.sleep pauses the agent's own thread, so the gap between
							// remarks is about five seconds.
							try { Thread.sleep(5000); } catch (Exception e) {System.out.println(">>>\t\t2 - Ha fallado el sleep.\t\t<<<");}
							
							// The check comes after the sleep. The fifth action prints case 4,
							// raises comment to 5, waits 5 s and then leaves, about 25 s after the
							// first remark.
							if(comment > 4)
							{
								System.out.println(getLocalName() + " 'El Anciano': Me voy que va a empezar Pasapalabra, agur chavalotes!");
								// El agente se "muere".
								myAgent.doDelete();
							}
						
						}
						
					});		
					
				}
				
				protected void takeDown() 
				{
					System.out.println("Agente [" + getLocalName() + " 'El Anciano'] se ha ido.");
					System.out.println("----------------------------------------------------------");
				}
		
	}
